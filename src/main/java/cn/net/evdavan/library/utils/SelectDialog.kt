package cn.net.evdavan.library.utils

import android.content.Context
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.list.listItemsSingleChoice

/**
 * 底部单选列表：选中一项即关闭并回调（对话框, 下标）；取消时回调 cancel
 */
class SelectDialog {
    fun show(
        context: Context,
        title: String,
        items: List<String>,
        selectedIndex: Int,
        cancel: (() -> Unit)? = null,
        select: (MaterialDialog, Int) -> Unit
    ) {
        MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = title)
            listItemsSingleChoice(
                items = items,
                initialSelection = selectedIndex.takeIf { it in items.indices } ?: -1,
                waitForPositiveButton = false
            ) { dialog, index, _ -> select(dialog, index) }
            cancel?.let { onCancel { it() } }
        }
    }
}
