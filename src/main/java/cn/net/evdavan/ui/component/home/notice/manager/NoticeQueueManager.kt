/*
 * Holds pending NoticeData first-in first-out so the caller can show them one at a time. addAll
 * appends in list order. removeFirst and peek read the front and return null on an empty queue
 * instead of throwing. getQueue returns a copy, so changing that list leaves the queue unchanged.
 */
package cn.net.evdavan.ui.component.home.notice.manager

import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO
import kotlin.collections.ArrayDeque

/**
 * 公告队列管理器
 * 负责管理待显示的活动/公告队列
 */
class NoticeQueueManager {
    
    private val pendingQueue = ArrayDeque<NoticeInfoDTO.NoticeData>()
    
    /**
     * 添加数据到队列
     */
    fun addAll(items: List<NoticeInfoDTO.NoticeData>) {
        pendingQueue.addAll(items)
    }
    
    /**
     * 从队列中取出数据
     */
    fun removeFirst(): NoticeInfoDTO.NoticeData? {
        return pendingQueue.removeFirstOrNull()
    }
    
    /**
     * 查看队列首个元素（不移除）
     */
    fun peek(): NoticeInfoDTO.NoticeData? {
        return pendingQueue.firstOrNull()
    }
    
    /**
     * 判断队列是否为空
     */
    fun isEmpty(): Boolean = pendingQueue.isEmpty()
    
    /**
     * 判断队列是否不为空
     */
    fun isNotEmpty(): Boolean = pendingQueue.isNotEmpty()
    
    /**
     * 获取队列大小
     */
    fun size(): Int = pendingQueue.size
    
    /**
     * 清空队列
     */
    fun clear() {
        pendingQueue.clear()
    }
    
    /**
     * 获取队列内容的快照
     */
    fun getQueue(): List<NoticeInfoDTO.NoticeData> = pendingQueue.toList()
}
