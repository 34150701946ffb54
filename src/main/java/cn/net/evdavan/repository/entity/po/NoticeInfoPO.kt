package cn.net.evdavan.repository.entity.po

import androidx.room.Entity
import androidx.room.PrimaryKey

/** How often a home notice has been shown; endTime is its end in epoch millis. */
@Entity(tableName = "notice_info")
data class NoticeInfoPO(
    @PrimaryKey val code: String,
    var count: Int,
    var rateCode: Int,
    val type: String,
    val endTime: String
)
