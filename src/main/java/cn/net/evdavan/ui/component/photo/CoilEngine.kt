/*
 * Implemented as a singleton object, so one instance serves every EasyPhotos album.
 */
package cn.net.evdavan.ui.component.photo

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import coil.load
import com.huantansheng.easyphotos.engine.ImageEngine

/** EasyPhotos' album shows its photos with Coil. */
object CoilEngine : ImageEngine {
    /**
     * Uses Coil's default request options for the uri.
     */
    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        imageView.load(uri)
    }
}
