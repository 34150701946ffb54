package cn.net.evdavan.repository.entity.po

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A Bluetooth buried log kept while it could not be sent; sent later as one list. */
@Entity(tableName = "buried_log")
data class BuriedLogPO(
    val spanId: String,
    val traceId: String,
    val type: String,
    val event: String,
    val cityId: String,
    val result: String,
    val resultParam: String?,
    val accessParam: String?,
    val createTime: Long?,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)
