/*
 * Builds its page in code on top of the inflated root: a title, then a scroll view whose vertical
 * list gets one ImageView per PDF page. load downloads and renders every page on the IO dispatcher
 * within the view lifecycle scope, so leaving the page cancels the work. It then adds the bitmaps
 * on the main thread, and any other failure ends in one toast.
 */
package cn.net.evdavan.ui.component.pdf

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.databinding.ProtocolsFragmentBinding
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * 协议 PDF 预览页：按路由参数 pdfUrl 下载 PDF 到缓存目录，逐页渲染后显示在标题 title 之下。
 */
@AndroidEntryPoint
class ProtocolsFragment : Hilt_ProtocolsFragment() {
    lateinit var binding: ProtocolsFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProtocolsFragmentBinding.inflate(inflater, container, false)
        val root = binding.root as LinearLayout
        root.addView(TextView(requireContext()).apply {
            text = requireArguments().getString("title")
            textSize = 17f
            setPadding(32, 32, 32, 32)
        })
        val pages = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        root.addView(ScrollView(requireContext()).apply { addView(pages) })
        load(requireArguments().getString("pdfUrl").orEmpty(), pages)
        // The callback is bound to the fragment's lifecycle, so it is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) { findNavController().popBackStack() }
        return root
    }

    private fun load(pdfUrl: String, pages: LinearLayout) {
        // Read on the main thread before switching to IO; every page is rendered at this full
        // width.
        val width = resources.displayMetrics.widthPixels
        viewLifecycleOwner.lifecycleScope.launch {
            val bitmaps = try {
                withContext(Dispatchers.IO) {
                    val file = File(requireContext().cacheDir, "protocol.pdf")
                    OkHttpClient().newCall(Request.Builder().url(pdfUrl).build()).execute().use { response ->
                        check(response.isSuccessful) { "HTTP ${response.code}" }
                        file.outputStream().use { response.body!!.byteStream().copyTo(it) }
                    }
                    val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                    // Once built, the renderer owns the descriptor and closes it with itself, so
                    // only a failed constructor needs the manual close.
                    val pdf = try { PdfRenderer(fd) } catch (e: Exception) { fd.close(); throw e }
                    // PdfRenderer allows only one open page at a time, so each page is opened,
                    // rendered and closed in turn. Heights keep the aspect ratio in integer math:
                    // a 595x842 page at width 1080 gets 1080*842/595 = 1528 px.
                    pdf.use { renderer ->
                        (0 until renderer.pageCount).map { i ->
                            renderer.openPage(i).use { page ->
                                val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                                // Filled white first because render draws onto the bitmap, and
                                // pages without a background would otherwise stay transparent.
                                bitmap.eraseColor(Color.WHITE)
                                // A null clip and null transform draw the whole page scaled to the
                                // bitmap.
                                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                bitmap
                            }
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation stops the coroutine instead of reaching the
                // failure toast.
                throw e
            } catch (e: Exception) {
                toast("协议加载失败")
                return@launch
            }
            bitmaps.forEach { bitmap ->
                pages.addView(ImageView(requireContext()).apply {
                    adjustViewBounds = true
                    setImageBitmap(bitmap)
                })
            }
        }
    }
}
