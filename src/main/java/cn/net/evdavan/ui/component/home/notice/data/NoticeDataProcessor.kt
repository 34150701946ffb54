/*
 * Chooses which server notices to show by comparing them with records stored on the device, and
 * keeps those records up to date. filterNotices reads every local record once. It inserts unknown
 * codes with a count of 0, resets the count when the rate code changed, and keeps notices whose
 * stored count is below the server count. updateRateCode and updateShowCount run on their own IO
 * scope without being awaited, so a filterNotices call made right after them may still read the
 * old values.
 */
package cn.net.evdavan.ui.component.home.notice.data

import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO
import cn.net.evdavan.repository.entity.po.NoticeInfoPO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoticeDataProcessor(
    private val dataRepository: DataRepository
) {

    private val ioScope = CoroutineScope(Dispatchers.IO)

    suspend fun filterNotices(
        dataList: List<NoticeInfoDTO.NoticeData>?
    ): List<NoticeInfoDTO.NoticeData> {
        val localNoticeList = dataRepository.getNoticeInfoAll() ?: listOf()
        val queryList = mutableListOf<NoticeInfoDTO.NoticeData>()

        // The local records are read even when the input is null, and an empty list is returned.
        if (dataList == null) return queryList

        // Keep notices that are new, whose rate changed, or not yet shown enough times
        for (item in dataList) {
            // Matching is by code alone, and the first local record with that code is used.
            val localNotice = localNoticeList.find { it.code == item.code }
            if (localNotice == null) {
                saveToDatabase(item)
                queryList.add(item)
            } else {
                // Only the first matching branch runs, so a notice whose rate code changed is kept
                // without checking its count.
                when {
                    // A missing rate code counts as 1, the same value saveToDatabase stores, so a
                    // notice with no rate code does not look changed on every call.
                    localNotice.rateCode != (item.rateCode ?: 1) -> {
                        updateRateCode(item.code, item.rateCode ?: 1)
                        queryList.add(item)
                    }
                    // For example, stored count 2 and server count 3 keeps the notice, while a
                    // missing server count becomes 0 and never keeps it here.
                    localNotice.count < (item.count ?: 0) -> {
                        queryList.add(item)
                    }
                }
            }
        }
        return queryList
    }

    private suspend fun saveToDatabase(noticeData: NoticeInfoDTO.NoticeData) {
        val data = NoticeInfoPO(
            code = noticeData.code,
            count = 0,
            rateCode = noticeData.rateCode ?: 1,
            type = noticeData.type,
            endTime = noticeData.endTime ?: ""
        )
        // This is awaited inside filterNotices, so the new record is written before the loop moves
        // to the next item.
        dataRepository.saveNoticeInfoPO(listOf(data))
    }

    fun updateRateCode(code: String, rateCode: Int) {
        // The count goes back to 0 along with the new rate code, so the notice is counted again
        // from the start.
        ioScope.launch {
            val info = dataRepository.getNoticeInfo(code)
            if (info != null) {
                info.rateCode = rateCode
                info.count = 0
                dataRepository.updateNoticeInfo(info)
            }
        }
    }

    fun updateShowCount(code: String) {
        ioScope.launch {
            val info = dataRepository.getNoticeInfo(code)
            if (info != null) {
                // This should be called each time a notice is shown, so that the stored count
                // catches up with the server count and the notice is then filtered out.
                info.count = info.count + 1
                dataRepository.updateNoticeInfo(info)
            }
        }
    }
}
