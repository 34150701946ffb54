/*
 * Tracks whether a popup is on screen and whether showing is paused. shouldShowNext allows a new
 * popup only when neither flag is set. checkAndMarkCompletion combines these flags with an empty
 * queue to decide that all notices are done.
 */
package cn.net.evdavan.ui.component.home.notice.manager

import android.util.Log
import cn.net.evdavan.repository.GlobalRepository

/**
 * 公告状态管理器
 * 负责管理弹窗显示状态、暂停状态等
 */
class NoticeStateManager {

    var isShowing: Boolean = false

    var isPaused: Boolean = false
        set(value) {
          field = value
          Log.d("----->",if (field) "状态：暂停" else "状态：恢复")
        }

    /**
     * 判断是否可以显示下一个弹窗
     */
    fun shouldShowNext(): Boolean {
        return !isShowing && !isPaused
    }

    /**
     * 检查并标记公告是否全部处理完成
     */
    fun checkAndMarkCompletion(queueManager: NoticeQueueManager) {
        // The noticeCompleted_2 check means the flag is set and logged only once, even while the
        // other conditions keep holding.
        if (!isPaused && 
            queueManager.isEmpty() && 
            !isShowing &&
            !GlobalRepository.noticeCompleted_2) {
            GlobalRepository.setNoticeCompleted(true)
            Log.d("----->", "✅ 所有活动/公告已处理完成，标记完成状态")
        }
    }

    /**
     * 清空所有状态
     */
    fun clear() {
        isShowing = false
        isPaused = false
    }
}
