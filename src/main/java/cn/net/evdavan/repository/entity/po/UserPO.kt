package cn.net.evdavan.repository.entity.po

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The signed-in user; one row while logged in. */
@Entity(tableName = "user")
data class UserPO(
    @PrimaryKey val token: String,
    var phone: String? = null,
    /** The masked phone shown in the app and handed to customer service. */
    var phoneRemark: String? = null
)
