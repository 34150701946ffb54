/*
 * Room queue of unsent buried logs: rows are appended, read back oldest first and cleared, with a
 * trim step bounding the table size.
 */
package cn.net.evdavan.repository.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import cn.net.evdavan.repository.entity.po.BuriedLogPO

@Dao
interface BuriedLogDao {
    @Insert
    suspend fun insert(buriedLogPO: BuriedLogPO)

    @Query("SELECT * FROM buried_log ORDER BY id")
    suspend fun getAll(): List<BuriedLogPO>

    @Query("DELETE FROM buried_log")
    suspend fun deleteAll()

    /** Keeps the newest 500 logs. */
    @Query("DELETE FROM buried_log WHERE id NOT IN (SELECT id FROM buried_log ORDER BY id DESC LIMIT 500)")
    suspend fun deleteLimitExceeded()
}
