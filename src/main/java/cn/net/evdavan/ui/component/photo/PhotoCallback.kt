package cn.net.evdavan.ui.component.photo

import java.io.File

/** Gets the photo PhotoActivity took (file null when none), with the requestCode it was started with. */
interface PhotoCallback {
    fun usePhoto(success: Boolean, file: File?, requestCode: Int)
}
