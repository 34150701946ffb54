/*
 * Captures one preview bitmap with the camera, writes it as a JPEG into the cache directory and
 * reports the result through a callback held in the companion. The layout's button calls
 * ClickProxy.takePhoto, which shows the loading view and launches the camera. The result handler
 * hides the loading view, reports, and finishes the activity whether or not a photo came back.
 */
package cn.net.evdavan.ui.component.photo

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import cn.net.evdavan.R
import cn.net.evdavan.databinding.PhotoActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream

/**
 * Takes one photo (an ID card side, a web page's picture) and hands it to the registered
 * [PhotoCallback] with the requestCode from the intent.
 */
@AndroidEntryPoint
class PhotoActivity : Hilt_PhotoActivity() {

    companion object {
        /**
         * Static, so it outlives each activity instance. Set it before starting the activity, and
         * pass null to clear it.
         */
        private var photoCallback: PhotoCallback? = null

        @JvmStatic
        fun setPhotoCallback(callback: PhotoCallback?) {
            photoCallback = callback
        }
    }

    inner class ClickProxy {
        fun takePhoto() {
            binding.loading.visibility = View.VISIBLE
            takePicture.launch(null)
        }
    }

    private lateinit var binding: PhotoActivityBinding
    private var requestCode = 0

    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        binding.loading.visibility = View.GONE
        // A null bitmap, as on cancel, reports false with no file.
        bitmap ?: return@registerForActivityResult run {
            photoCallback?.usePhoto(false, null, requestCode)
            finish()
        }
        val file = File(cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        // False when compress fails or the file cannot be written.
        val saved = try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        } catch (e: Exception) {
            false
        }
        photoCallback?.usePhoto(saved, if (saved) file else null, requestCode)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestCode = intent.getIntExtra("requestCode", 0)
        binding = DataBindingUtil.setContentView(this, R.layout.photo_activity)
        binding.lifecycleOwner = this
        binding.clickProxy = ClickProxy()
        binding.loading.visibility = View.GONE
    }
}
