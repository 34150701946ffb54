/*
 * Drives the home page's activity and notice popups: it looks up the city ID with retries, fetches
 * notice data off the main thread, filters it and queues it on the main thread, then shows one
 * dialog at a time while the fragment is resumed. The fragment and its parent FragmentManager are
 * held weakly, and four helpers are created in bindFragment, so bindFragment must run before any
 * other public method. Each dialog dismissal removes the queue head and, unless paused, chains to
 * the next item. Pause, resume and click handlers toggle the shared paused state, and completion
 * is reported through GlobalRepository flags.
 */
package cn.net.evdavan.ui.component.home.notice

import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.home.HomeFragment
import cn.net.evdavan.ui.component.home.notice.data.NoticeDataProcessor
import cn.net.evdavan.ui.component.home.notice.manager.NoticeDialogManager
import cn.net.evdavan.ui.component.home.notice.manager.NoticeQueueManager
import cn.net.evdavan.ui.component.home.notice.manager.NoticeStateManager
import cn.net.evdavan.util.combinedUrlParams
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.business.NoticeBP
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 统一弹窗管理器
 *
 * 负责活动/公告数据的获取、过滤、显示，使用生命周期队列机制：
 * 1. 首次进入页面：发起API请求（如果定位/城市ID获取失败，最多尝试5次）
 * 2. 数据返回后：预加载图片、过滤弹窗，进入队列
 * 3. 队列有数据：页面可见时立即弹出显示
 * 4. 用户操作：关闭弹窗、跳转页等，停止弹窗
 * 5. 页面恢复：队列为空时重新获取通知数据，否则继续显示队列
 * 6. 弹窗完成：更新队列和状态，关闭弹窗
 */

@Singleton
class NoticePopupManager @Inject constructor(
    private val dataRepository: DataRepository,
    private val locationRepository: LocationRepository,
    private val cosBuriedPoint: CosBuriedPoint
) {
    // 当前Fragment的弱引用，避免内存泄漏
    private var currentFragment: WeakReference<HomeFragment>? = null
    /**
     * Captured at bind time and used only to show activity dialogs; notice dialogs are shown
     * without it.
     */
    private var currentFragmentManager: WeakReference<FragmentManager>? = null

    // 管理器组件（在bindFragment中初始化）
    private lateinit var stateManager: NoticeStateManager
    /**
     * Like stateManager above, these are lateinit, so calling any method that touches them before
     * bindFragment throws UninitializedPropertyAccessException.
     */
    private lateinit var queueManager: NoticeQueueManager
    private lateinit var dataProcessor: NoticeDataProcessor
    private lateinit var dialogManager: NoticeDialogManager

    // 协程作用域
    private val ioScope = CoroutineScope(Dispatchers.IO)
    /**
     * Queue changes, dialog display and the GlobalRepository flag writes run on this scope;
     * ioScope only runs the fetch.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)

    // 请求执行标志，防止并发请求
    private var isFetching = false


    /**
     * 绑定Fragment，初始化管理器
     */
    fun bindFragment(fragment: HomeFragment) {
        // Binding again replaces the references and all four helpers, so the earlier queue and
        // state are no longer used.
        currentFragment = WeakReference(fragment)
        currentFragmentManager = WeakReference(fragment.parentFragmentManager)

        // 初始化管理器
        stateManager = NoticeStateManager()
        queueManager = NoticeQueueManager()
        dataProcessor = NoticeDataProcessor(dataRepository)
        // Dialog events route back into this class; a null notice button is ignored rather than
        // handled.
        dialogManager = NoticeDialogManager(
            fragment = fragment,
            cosBuriedPoint = cosBuriedPoint,
            onDialogDismissed = { this.onDialogDismissed() },
            onActivityClick = { this.handleActivityClick(it) },
            onNoticeClick = { it?.let { button -> this.handleNoticeClick(button) } }
        )
    }

    /**
     * 解绑Fragment，清理资源
     */
    fun unbindFragment() {
        // 确保在主线程清理状态
        mainScope.launch {
            // Posted to the main thread, where the queue and dialogs are otherwise touched, so
            // clearing doesn't overlap a main-thread show in progress.
            currentFragment = null
            currentFragmentManager = null
            clearState()
        }
    }

    /**
     * 获取数据并处理
     * 用于首次进入页面或页面恢复时
     */
    fun fetchAndProcessNotices() {
        // Rejects overlapping calls, such as a resume arriving while the first fetch is still
        // waiting for the city ID.
        if (isFetching) {
            Log.d("----->", "已有请求正在执行中，跳过")
            return
        }
        // Both flags are reset to false in clearState, so after unbind and rebind fetching is
        // allowed again.
        if (GlobalRepository.noticeCompleted_2 && GlobalRepository.noticeSingleCompleted_2) {
            Log.d("----->", "「活动/公告」已处理完成，跳过")
            return
        }
        // Set before launching so a second call made before the coroutine starts is rejected; the
        // finally block resets it on every exit, including the early returns.
        isFetching = true
        ioScope.launch {
            try {
                // 检查Fragment是否可用
                val fragment = getSafeFragment() ?: run {
                    // Reported with false so the single-notice flag records that nothing was
                    // shown.
                    Log.d("----->", "Fragment不可用，跳过")
                    checkAndMarkCompletion(false)
                    return@launch
                }
                // 获取城市ID（最多尝试5次，每次失败间隔200ms）
                val maxRetries = 5
                var retryCount = 0
                var cityId: String? = null
                // getCityId is tried up to 5 times with a 200 ms wait between attempts. The
                // pre-increment skips the wait after the fifth failure, so at most 4 waits (800
                // ms) happen before giving up.
                while (cityId == null && retryCount < maxRetries) {
                    cityId = locationRepository.getCityId()
                    if (cityId == null && ++retryCount < maxRetries) {
                        Log.d("----->", "城市ID获取失败，第${retryCount}次重试")
                        delay(200)
                    }
                }
                if (cityId == null) {
                    Log.w("----->", "城市ID获取失败，已重试${maxRetries}次，跳过")
                    checkAndMarkCompletion(false)
                    return@launch
                }

                Log.d("----->", "开始获取「活动/公告」数据，cityId: $cityId")
                // 网络请求
                val result = dataRepository.fetchNoticeInfo(cityId)

                // 处理网络请求
                when (result) {
                    is Resource.Success -> {
                        // A success with a null body or an empty dataList takes the no-data branch
                        // below.
                        val noticeData = result.data
                        // 有数据
                        if (noticeData != null && !noticeData.dataList.isNullOrEmpty()) {
                            // Preloading runs separately and isn't awaited; filtering continues on
                            // the IO thread meanwhile. It is skipped if the fragment has lost its
                            // context.
                            mainScope.launch {
                                // 预加载图片（提升首次显示速度）
                                val context = fragment.context ?: return@launch
                                dialogManager.preloadAllImages(context, noticeData.preList)
                            }

                            // 过滤弹窗数据
                            val filteredList = dataProcessor.filterNotices(noticeData.dataList)
                            // 加入队列（并尝试弹出）
                            mainScope.launch {
                                // Clearing first makes a re-fetch replace the queue instead of
                                // appending duplicates.
                                queueManager.clear()
                                queueManager.addAll(filteredList)
                                startShowing()
                            }
                        } else {
                            // 没有弹窗数据
                            Log.d("----->", "没有「活动/公告」数据，跳过")
                            // Note that checkAndMarkCompletion itself posts to mainScope, so its
                            // work runs one dispatch later.
                            mainScope.launch { checkAndMarkCompletion(false) }
                        }
                    }
                    else -> {
                        // 网络错误，跳过
                        Log.d("----->", "网络请求错误，跳过")
                        // Called from the IO thread; its flag writes still happen on the main
                        // thread because it posts them.
                        checkAndMarkCompletion(false)
                    }
                }
            } finally {
                isFetching = false
            }
        }
    }

    /**
     * Fragment暂停时调用
     * 暂停弹窗显示，保持队列数据
     */
    fun onFragmentPause() {
        Log.d("----->", "onFragmentPause 暂停时调用（跳转前）")
        // If dismissing the dialog triggers the dismissal callback, the flag is already set, so
        // onDialogDismissed drops the item but doesn't show the next one.
        stateManager.isPaused = true
        dialogManager.dismissCurrentDialog()
    }

    /**
     * Fragment恢复时调用
     *
     * 恢复弹窗显示，检查队列并弹出数据
     */
    fun onFragmentResume() {
        Log.d("----->", "onFragmentResume 页面恢复")
        // Cleared before the completion check and the show attempt so a non-empty queue can
        // continue.
        stateManager.isPaused = false
        // 直接在这里重新检测
        checkAndMarkCompletion()
        // An empty queue leads to a re-fetch, which still returns early if isFetching is set or
        // both completion flags are true.
        if (queueManager.isEmpty()) {
            Log.d("----->", "队列为空，重新获取通知数据")
            fetchAndProcessNotices()
        } else {
            // 尝试弹出
            if (stateManager.shouldShowNext()) {
                startShowing()
            }
        }
    }

    /**
     * 开始显示弹窗
     */
    private fun startShowing() {
        // 状态检查
        if (!stateManager.shouldShowNext() || queueManager.isEmpty()) return
        // Fragment检查
        val fragment = getSafeFragment() ?: return
        // Stops without showing if the FragmentManager reference has been cleared.
        val fragmentManager = getSafeFragmentManager() ?: return
        // 可见性检查
        if (!fragment.isResumed) return
        // 获取队首数据
        val noticeData = queueManager.peek() ?: run {
            // The queue was checked as non-empty above, so a null peek means a null head; it is
            // dropped and the next item is tried, recursing until the queue is empty or an item is
            // shown.
            queueManager.removeFirst()
            startShowing()
            return
        }
        // 标记正在显示
        stateManager.isShowing = true
        // 根据类型显示弹窗
        if (noticeData.activityType()) {
            // isShowing was set before this call; the callback bumps the stored show count for
            // this code.
            dialogManager.showActivityDialog(fragmentManager, noticeData) {
                // 更新活动展示次数
                dataProcessor.updateShowCount(noticeData.code)
            }
        } else if (noticeData.noticeType()) {
            dialogManager.showNoticeDialog(noticeData) {
                // 更新通知展示次数
                dataProcessor.updateShowCount(noticeData.code)
            }
        } else {
            // 未知类型，跳过
            queueManager.removeFirst()
            // Reset before recursing so the next attempt starts from the not-showing state instead
            // of being blocked by the skipped item.
            stateManager.isShowing = false
            startShowing()
        }
    }

    /**
     * 弹窗关闭回调
     */
    private fun onDialogDismissed() {
        // 从队列移除当前项
        queueManager.removeFirst()
        // 标记显示结束
        stateManager.isShowing = false
        // Removing the head here is what advances the queue; every dismissal consumes exactly one
        // item.
        Log.d("----->", "弹窗关闭，剩余队列大小: ${queueManager.size()}, isPaused: ${stateManager.isPaused}")
        // 检查完成状态
        checkAndMarkCompletion()
        // 如果不是暂停状态，且还有数据，继续显示
        if (!stateManager.isPaused) {
            // Together with the isPaused check, this is what chains popups one after another.
            if (queueManager.isNotEmpty()) {
                startShowing()
            }
        }
    }

    // ==================== 点击处理回调 ====================

    /**
     * 处理活动点击
     */
    private fun handleActivityClick(noticeData: NoticeInfoDTO.NoticeData) {
        // Without activity data the click is ignored entirely, including the tracking event.
        val activity = noticeData.activity ?: return
        // 埋点：点击
        cosBuriedPoint.send(
            NoticeBP().activityClick(
                code = noticeData.code,
                clickType = activity.skipType,
                clickContent = activity.skipContent
            )
        )
        // 处理跳转
        if (activity.linkType()) {
            // A blank link returns before pausing, so the dialog and queue stay as they are.
            val linkUrl = activity.skipContent
            if (linkUrl.isNullOrBlank()) return
            val fragment = getSafeFragment() ?: return
            // Pausing before onDialogDismissed stops the dequeue from chaining into the next
            // dialog during navigation; onFragmentResume clears the pause.
            stateManager.isPaused = true
            onDialogDismissed()
            // Lease and renew jump to in-app flows; the link only needs to be non-blank for them.
            if (activity.activityLease()) {
                // 跳转扫码租车
                fragment.orderViewModel.rent(fragment)
            } else if (activity.activityRenew()) {
                // 跳转无订单续租
                fragment.orderViewModel.renewNoOrder(fragment, "很抱歉，您的订单已退租，无法继续续租")
            } else {
                // 跳转网页
                gotoDestinationWebView(linkUrl)
            }
        } else if (activity.copyType()) {
            // 复制到剪贴板
            dialogManager.handleCopyClick(activity.skipContent ?: "")
        }
    }

    /**
     * 处理通知点击
     */
    private fun handleNoticeClick(noticeData: NoticeInfoDTO.NoticeButton) {
        // If the fragment is gone, nothing is dismissed and the current item stays at the queue
        // head.
        val fragment = getSafeFragment() ?: return
        // 先标记为暂停，阻止 onDialogDismissed() 中的自动显示
        stateManager.isPaused = true
        onDialogDismissed()
        // 需要跳转
        if (noticeData.actionRent()) {
            // 跳转扫码租车
            fragment.orderViewModel.rent(fragment)
        } else if (noticeData.actionRenew()) {
            // 跳转无订单续租
            fragment.orderViewModel.renewNoOrder(fragment)
        } else if (noticeData.actionOpenH5()) {
            // 跳转网页
            val linkUrl = noticeData.skipContent
            // The item is already dismissed and the manager stays paused, so a blank link only
            // waits for the next resume.
            if (linkUrl.isNullOrBlank()) return
            gotoDestinationWebView(linkUrl)
        }
    }

    /**
     * 跳转目标H5页面
     */
    private fun gotoDestinationWebView(linkUrl: String) {
        val fragment = getSafeFragment()
        // The promotion page URL is the business host plus the promotion path from resources.
        val promotionPage = Constants.businessHost + fragment?.resources?.getString(R.string.promote_earn_money_path)
        var url = linkUrl
        // Either the promotion page itself or the promotion list page counts as a promotion link.
        val isPromotionUrl = url.contains(promotionPage) || url.contains("/html/promotionList.html")
        if (isPromotionUrl) {
            // Promotion links are replaced by the base promotion page, which drops any path and
            // query from the original link.
            url = promotionPage
        }
        // 跳转 Web 页面
        val paramMap = mutableMapOf("enterType" to "activity")
        // E.g. a promotion link gets both enterType=activity and extendFrom=notice; any other link
        // gets only enterType.
        if (isPromotionUrl) {
            paramMap["extendFrom"] = "notice"
        }
        val targetUrl = url.combinedUrlParams(paramMap, isPromotionUrl)
        // Navigation is skipped if the fragment is gone.
        fragment?.findNavController()?.navigate(
            R.id.web_native_fragment,
            bundleOf(
                "url" to targetUrl
            )
        )
    }

    /**
     * 检查并标记完成（活动和公告都处理完成时）
     */
    private fun checkAndMarkCompletion(normal: Boolean = true) {
        // Always posted to the main thread. Failure and no-data paths pass false to the
        // single-notice flag, while dismissal and resume pass the default true. stateManager then
        // judges completion from what is left in the queue.
        mainScope.launch {
            GlobalRepository.noticeSingleCompleted_2 = normal
            GlobalRepository.noticeSingleCompleted.value = normal
            stateManager.checkAndMarkCompletion(queueManager)
        }
    }

    /**
     * 清理状态
     */
    private fun clearState() {
        // Resetting the global flags lets a later fetchAndProcessNotices pass its completion
        // check.
        queueManager.clear()
        stateManager.clear()
        dialogManager.clearPreloadedImages()
        GlobalRepository.noticeCompleted_2 = false
        GlobalRepository.noticeSingleCompleted_2 = false
    }

    /**
     * 安全获取Fragment
     */
    private fun getSafeFragment(): HomeFragment? {
        // The weak reference may already be cleared; a fragment that is not added, or is being
        // removed, is treated as unavailable.
        val fragment = currentFragment?.get()
        return if (fragment != null &&
                   fragment.isAdded &&
                   !fragment.isRemoving) {
            fragment
        } else {
            null
        }
    }

    /**
     * 安全获取FragmentManager
     */
    private fun getSafeFragmentManager(): FragmentManager? {
        // Unlike getSafeFragment, this checks only that the reference still points to something.
        return currentFragmentManager?.get()
    }
}
