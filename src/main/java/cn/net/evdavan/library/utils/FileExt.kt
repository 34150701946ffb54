package cn.net.evdavan.library.utils

import android.content.Context
import java.io.File

/** 应用自己的外部文件目录（无外部存储时用内部目录），不需要存储权限 */
fun Context.getInstallDir(): File = getExternalFilesDir(null) ?: filesDir

/** 应用目录下的子目录，不存在时创建 */
fun outputDirectory(context: Context, name: String): File =
    File(context.getInstallDir(), name).apply { mkdirs() }
