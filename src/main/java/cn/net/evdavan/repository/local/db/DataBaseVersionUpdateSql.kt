package cn.net.evdavan.repository.local.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Upgrades from versions 1-4 rebuild the tables in the version 5 shape; what they held (the
 * signed-in user, unsent logs, notice counters) is dropped, so the user signs in again.
 */
object DataBaseVersionUpdateSql {

    private val createV5 = listOf(
        "CREATE TABLE IF NOT EXISTS `user` (`token` TEXT NOT NULL, `phone` TEXT, `phoneRemark` TEXT, PRIMARY KEY(`token`))",
        "CREATE TABLE IF NOT EXISTS `buried_log` (`spanId` TEXT NOT NULL, `traceId` TEXT NOT NULL, `type` TEXT NOT NULL, `event` TEXT NOT NULL, `cityId` TEXT NOT NULL, `result` TEXT NOT NULL, `resultParam` TEXT, `accessParam` TEXT, `createTime` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `notice_info` (`code` TEXT NOT NULL, `count` INTEGER NOT NULL, `rateCode` INTEGER NOT NULL, `type` TEXT NOT NULL, `endTime` TEXT NOT NULL, PRIMARY KEY(`code`))"
    )

    private fun toV5(from: Int) = object : Migration(from, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            listOf("user", "buried_log", "notice_info").forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
            createV5.forEach { db.execSQL(it) }
        }
    }

    val migrationV1ToV5 = toV5(1)
    val migrationV2ToV5 = toV5(2)
    val migrationV3ToV5 = toV5(3)
    val migrationV4ToV5 = toV5(4)
}
