/*
 * Room database holding the user, buried_log and notice_info tables at schema version 5; each
 * abstract accessor returns the DAO that Room generates for one table.
 */
package cn.net.evdavan.repository.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import cn.net.evdavan.repository.entity.po.BuriedLogPO
import cn.net.evdavan.repository.entity.po.NoticeInfoPO
import cn.net.evdavan.repository.entity.po.UserPO

@Database(entities = [UserPO::class, BuriedLogPO::class, NoticeInfoPO::class], version = 5, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun buriedLogDao(): BuriedLogDao
    abstract fun noticeInfoDao(): NoticeInfoDao
}
