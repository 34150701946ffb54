/*
 * Room access to notice_info rows keyed by code: batch insert, reads of all notices or of one,
 * update, and removal of ended notices.
 */
package cn.net.evdavan.repository.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import cn.net.evdavan.repository.entity.po.NoticeInfoPO

@Dao
interface NoticeInfoDao {
    /**
     * A stored code is replaced whole, so count and rateCode take the inserted values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(noticeInfoList: List<NoticeInfoPO>)

    @Query("SELECT * FROM notice_info")
    suspend fun getNoticeInfoAll(): List<NoticeInfoPO>

    /**
     * Blocking; returns null when no row has that code.
     */
    @Query("SELECT * FROM notice_info WHERE code = :code")
    fun getNoticeInfo(code: String): NoticeInfoPO?

    @Update
    fun update(noticeInfo: NoticeInfoPO)

    /** Drops the notices that ended before [time] (epoch millis). */
    @Query("DELETE FROM notice_info WHERE endTime != '' AND CAST(endTime AS INTEGER) < CAST(:time AS INTEGER)")
    suspend fun delete(time: String)
}
