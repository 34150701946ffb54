/*
 * Room access to the user table keyed by token; inserting a token that is already stored replaces
 * that row.
 */
package cn.net.evdavan.repository.local.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import cn.net.evdavan.repository.entity.po.UserPO

@Dao
interface UserDao {
    /**
     * Blocking; returns null when the table is empty.
     */
    @Query("SELECT * FROM user LIMIT 1")
    fun get(): UserPO?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(userPO: UserPO)

    @Delete
    suspend fun delete(userPO: UserPO)

    @Query("DELETE FROM user")
    suspend fun deleteAll()

    @Update
    suspend fun update(users: List<UserPO>)
}
