/*
 * Shows the home screen's activity and notice popups and reports each outcome back through the
 * constructor callbacks. showActivityDialog waits for its icon to load through preLoadImage before
 * showing anything, while showNoticeDialog shows at once. Both call onShowCountUpdated only when a
 * popup will actually appear. Both call onDialogDismissed when data is missing, a load fails or
 * the user closes. Browse, click and close events go to cosBuriedPoint. preloadedImages skips
 * repeated preloads until clearPreloadedImages runs, and currentActivityDialog lets
 * dismissCurrentDialog close an open activity dialog.
 */
package cn.net.evdavan.ui.component.home.notice.manager

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentManager
import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO
import cn.net.evdavan.ui.component.home.HomeFragment
import cn.net.evdavan.ui.component.home.notice.ui.NoticeDialog
import cn.net.evdavan.ui.dialog.NoticeInfoConfirmDialog
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.business.NoticeBP
import cn.net.evdavan.util.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 公告弹窗管理器
 * 负责创建和管理各种弹窗，处理用户交互
 */
class NoticeDialogManager(
    private val fragment: HomeFragment,
    private val cosBuriedPoint: CosBuriedPoint,
    private val onDialogDismissed: () -> Unit,
    private val onActivityClick: (NoticeInfoDTO.NoticeData) -> Unit,
    private val onNoticeClick: (NoticeInfoDTO.NoticeButton?) -> Unit,
) {
    /**
     * Set when an activity dialog is shown and cleared in its onClose handler or in
     * dismissCurrentDialog; notice dialogs are never stored here.
     */
    private var currentActivityDialog: NoticeDialog? = null
    /**
     * Holds only URLs whose load succeeded, so a URL that failed is retried by a later
     * preloadAllImages call.
     */
    private val preloadedImages = mutableSetOf<String>()
    
    /**
     * 显示活动弹窗
     *
     * @param fragmentManager FragmentManager
     * @param noticeData 公告数据
     * @param onShowCountUpdated 显示计数更新回调
     */
    fun showActivityDialog(
        fragmentManager: FragmentManager,
        noticeData: NoticeInfoDTO.NoticeData,
        onShowCountUpdated: () -> Unit
    ) {
        // Without a small icon there is nothing to show, so the caller is told at once that this
        // popup is finished and can move on.
        val smallIcon = noticeData.activity?.smallIcon ?: run {
            onDialogDismissed()
            return
        }
        
        // The dialog is built only after the icon has loaded, so a broken image never produces a
        // popup; a failed load is reported as a dismissal.
        preLoadImage(fragment.requireContext(), smallIcon) { success ->
            if (!success) {
                onDialogDismissed()
                return@preLoadImage
            }
            
            // Counted only after a successful load, so a failed image does not use up a show.
            onShowCountUpdated()
            
            val dialog = NoticeDialog(smallIcon)
            currentActivityDialog = dialog
            dialog.apply {
                // The click is always forwarded, but the dialog closes itself only when linkType()
                // returns true; otherwise it stays open.
                onDetail = {
                    onActivityClick(noticeData)
                    if (noticeData.activity?.linkType() == true)
                        dismiss()
                }
                // The reference is cleared before onDialogDismissed runs, so a new dialog shown
                // from that callback keeps its own reference.
                onClose = {
                    currentActivityDialog = null
                    onDialogDismissed()
                    cosBuriedPoint.send(NoticeBP().activityCloseClick(noticeData.code))
                }
                show(fragmentManager, "NoticeDialog")
            }
            cosBuriedPoint.send(NoticeBP().activityBrowse(noticeData.code))
        }
    }
    
    /**
     * 显示公告弹窗
     *
     * @param noticeData 公告数据
     * @param onShowCountUpdated 显示计数更新回调
     */
    fun showNoticeDialog(noticeData: NoticeInfoDTO.NoticeData,onShowCountUpdated: () -> Unit) {
       // A notice with no content is skipped the same way as an activity with no icon.
       val notice = noticeData.notice?.content?: run {
           onDialogDismissed()
           return
       }

        onShowCountUpdated.invoke()
        NoticeInfoConfirmDialog(fragment.requireContext(), noticeData.notice.title, notice,noticeData.notice.buttons){it,dialog->
            cosBuriedPoint.send(NoticeBP().noticeClick(noticeData.code,it?.action))
            // A null button or one whose actionCLose() is true ends the popup; any other button
            // goes to onNoticeClick, and onDialogDismissed is not called here in that case.
            if (it == null || it.actionCLose()) {
                onDialogDismissed()
            } else {
                onNoticeClick(it)
            }
        }.show()


        // Browse is sent right after show(), whereas the activity path sends it only once the icon
        // has loaded.
        cosBuriedPoint.send(NoticeBP().noticeBrowse(noticeData.code))
    }
    
    /**
     * 预加载所有活动图片
     */
    fun preloadAllImages(context: Context,preList:List<NoticeInfoDTO.PreImage>?) {
        // A null list does nothing, and entries without an imageUrl are passed over.
        preList?.forEach { image->
            val imageUrl = image.imageUrl ?: run {
                return@forEach
            }
            // The URL is added only after a successful load, so two calls made before a load
            // finishes can both start loading the same URL.
            if (preloadedImages.contains(imageUrl)) {
                return@forEach
            }
            preLoadImage(context, imageUrl) { success ->
                if (success) {
                    preloadedImages.add(imageUrl)
                }
            }
        }
    }
    
    /**
     * 处理复制内容
     */
    fun handleCopyClick(content: String) {
        // requireActivity throws if the fragment is not attached to an activity.
        val clipboardManager = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("skipContent", content))
        fragment.toast("内容已复制")
    }
    
    /**
     * 预加载图片
     */
    private fun preLoadImage(
        context: Context,
        url: String,
        callback: (Boolean) -> Unit = {}
    ) {
        // The same builder feeds a CustomTarget, whose callbacks report the result, and is then
        // passed to preload(); the caller learns the outcome only through the target.
        val requestBuilder = Glide.with(context).load(url)
        requestBuilder.into(object : CustomTarget<Drawable>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback(false)
            }
            
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                callback(true)
            }
            
            // Nothing keeps the drawable, so there is nothing to release when it is cleared.
            override fun onLoadCleared(placeholder: Drawable?) {
                // 不需要处理
            }
        })
        requestBuilder.preload()
    }
    
    /**
     * 清空预加载图片集合
     */
    fun clearPreloadedImages() {
        preloadedImages.clear()
    }
    
    /**
     * 关闭当前弹窗
     */
    fun dismissCurrentDialog() {
        // Does nothing when no activity dialog is tracked; an open notice dialog is not affected.
        currentActivityDialog?.dismiss()
        currentActivityDialog = null
    }
}
