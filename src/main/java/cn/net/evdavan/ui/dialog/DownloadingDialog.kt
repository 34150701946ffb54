/*
 * A non-cancelable dialog fragment that downloads the update from url through DownLoadingViewModel
 * and mirrors its state. Progress values fill a horizontal bar. A finished file closes the dialog
 * and goes to downloadFinishedHandler, and an error is toasted before the dialog closes. The
 * download starts while the dialog is being built.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.view.download.DownLoadingViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * 强制更新：在弹框里下载安装包并显示进度，下载完成交给 downloadFinishedHandler（安装）
 */
@AndroidEntryPoint
class DownloadingDialog(
    private val url: String,
    private val downloadFinishedHandler: (File) -> Unit,
) : Hilt_DownloadingDialog() {
    /** Only for the system's re-creation, after which onCreate closes the dialog. */
    constructor() : this("", {})

    private val downLoadingViewModel: DownLoadingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, process restore), it has lost what its caller
        // handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Blocks the back key and outside taps, so the only ways out are the finished and error
        // paths below.
        isCancelable = false
        // The bar runs from 0 to 100, so progress values are read as percentages: 45 fills 45
        // percent of the bar.
        val progressBar = ProgressBar(requireContext(), null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
        val dialog = AlertDialog.Builder(requireContext()).setTitle("正在下载更新").setView(progressBar).create()
        observe(downLoadingViewModel.progress) { progressBar.progress = it }
        observe(downLoadingViewModel.downloadedFile) {
            // Allowing state loss lets the close go through even after the host has saved its
            // state, since the file can arrive at any moment.
            dismissAllowingStateLoss()
            downloadFinishedHandler(it)
        }
        observe(downLoadingViewModel.downloadError) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            dismissAllowingStateLoss()
        }
        // Each call to onCreateDialog starts a new download of url.
        downLoadingViewModel.download(url)
        return dialog
    }
}
