package dramelio.miefectivo.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import dramelio.miefectivo.data.local.entity.CurrencyEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CurrencyDao {

    @Insert
    suspend fun insert(currency: CurrencyEntity)

    @Query("SELECT COUNT(*) FROM ${CurrencyEntity.TABLE_NAME}")
    suspend fun getCurrencyCount(): Int

    /**
     * In insertion order, so the seeded CUP comes first.
     */
    @Query("SELECT * FROM ${CurrencyEntity.TABLE_NAME} ORDER BY rowid")
    fun getAllCurrencies(): Flow<List<CurrencyEntity>>

    /**
     * Emits null while no currency has this code.
     */
    @Query("SELECT ${CurrencyEntity.SYMBOL} FROM ${CurrencyEntity.TABLE_NAME} WHERE ${CurrencyEntity.CODE} = :currencyCode")
    fun getSymbolByCode(currencyCode: String): Flow<String?>
}
