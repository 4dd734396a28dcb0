package dramelio.miefectivo.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import dramelio.miefectivo.data.local.entity.AccountCashEntity
import dramelio.miefectivo.data.local.entity.DenominationEntity
import dramelio.miefectivo.data.local.entity.DenominationWithCash
import kotlinx.coroutines.flow.Flow

@Dao
interface DenominationDao {

    @Insert
    suspend fun insert(denomination: DenominationEntity)

    @Update
    suspend fun update(denomination: DenominationEntity)

    @Query("SELECT * FROM ${DenominationEntity.TABLE_NAME}")
    fun getAllDenominations(): Flow<List<DenominationEntity>>

    /**
     * Rows of a currency with exactly this value and type (TYPE_COIN or TYPE_BILL).
     */
    @Query(
        "SELECT COUNT(*) FROM ${DenominationEntity.TABLE_NAME} " +
            "WHERE ${DenominationEntity.CURRENCY_CODE} = :currencyCode " +
            "AND ${DenominationEntity.VALUE} = :value AND ${DenominationEntity.TYPE} = :type"
    )
    suspend fun countDenominationByParameters(currencyCode: String, value: Double, type: Int): Int

    /**
     * Bills first, then coins, each from the highest value down.
     */
    @Query(
        "SELECT * FROM ${DenominationEntity.TABLE_NAME} WHERE ${DenominationEntity.CURRENCY_CODE} = :currencyCode " +
            "AND ${DenominationEntity.IS_VISIBLE} = 1 " +
            "ORDER BY ${DenominationEntity.TYPE} DESC, ${DenominationEntity.VALUE} DESC"
    )
    fun getVisibleDenominationsByCurrency(currencyCode: String): Flow<List<DenominationEntity>>

    /**
     * Same order as the visible list, hidden denominations included.
     */
    @Query(
        "SELECT * FROM ${DenominationEntity.TABLE_NAME} WHERE ${DenominationEntity.CURRENCY_CODE} = :currencyCode " +
            "ORDER BY ${DenominationEntity.TYPE} DESC, ${DenominationEntity.VALUE} DESC"
    )
    fun getDenominationsByCurrency(currencyCode: String): Flow<List<DenominationEntity>>

    /**
     * The visible denominations of a currency, each with the quantity the account holds; the
     * quantity is null when the account has none. The symbol is passed through to every row.
     */
    @Query(
        "SELECT :currencySymbol AS currencySymbol, d.*, c.${AccountCashEntity.QUANTITY} AS cashQuantity " +
            "FROM ${DenominationEntity.TABLE_NAME} d " +
            "LEFT JOIN ${AccountCashEntity.TABLE_NAME} c " +
            "ON c.${AccountCashEntity.DENOMINATION_ID} = d.${DenominationEntity.ID} " +
            "AND c.${AccountCashEntity.ACCOUNT_ID} = :accountId " +
            "WHERE d.${DenominationEntity.CURRENCY_CODE} = :currencyCode AND d.${DenominationEntity.IS_VISIBLE} = 1 " +
            "ORDER BY d.${DenominationEntity.TYPE} DESC, d.${DenominationEntity.VALUE} DESC"
    )
    fun getDenominationsWithCash(
        currencyCode: String,
        currencySymbol: String,
        accountId: Long
    ): Flow<List<DenominationWithCash>>
}
