package dramelio.miefectivo.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import dramelio.miefectivo.data.local.entity.CashCountEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CashCountHistoryDao {

    /**
     * Returns the new row id.
     */
    @Insert
    suspend fun insertHistory(count: CashCountEntity): Long

    /**
     * Newest count first.
     */
    @Query("SELECT * FROM ${CashCountEntity.TABLE_NAME} ORDER BY ${CashCountEntity.DATE} DESC")
    fun getAllHistory(): Flow<List<CashCountEntity>>

    /**
     * Returns the number of rows deleted.
     */
    @Delete
    suspend fun deleteHistory(count: CashCountEntity): Int
}
