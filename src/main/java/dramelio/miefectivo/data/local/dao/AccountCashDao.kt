/*
 * Room DAO over account_cash rows keyed by account and denomination. Writes suspend, and reads
 * return Flows that emit again when the table changes. CashRepository.updateCashItemQuantity takes
 * the first emission of getCashItem and then picks insert, update or delete.
 */
package dramelio.miefectivo.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import dramelio.miefectivo.data.local.entity.AccountCashEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AccountCashDao {

    /**
     * Room's default conflict strategy aborts, so inserting a pair that already exists throws;
     * callers check for the row first.
     */
    @Insert
    suspend fun insert(accountCash: AccountCashEntity)

    @Update
    suspend fun update(accountCash: AccountCashEntity)

    @Query(
        "DELETE FROM ${AccountCashEntity.TABLE_NAME} WHERE ${AccountCashEntity.ACCOUNT_ID} = :accountId " +
            "AND ${AccountCashEntity.DENOMINATION_ID} = :denominationId"
    )
    /**
     * The pair is the primary key, so this removes at most one row; if nothing matches, nothing
     * happens.
     */
    suspend fun delete(accountId: Long, denominationId: Long)

    @Query("DELETE FROM ${AccountCashEntity.TABLE_NAME} WHERE ${AccountCashEntity.ACCOUNT_ID} = :accountId")
    suspend fun deleteAllForAccount(accountId: Long)

    /**
     * Emits null while the account holds none of this denomination.
     */
    @Query(
        "SELECT * FROM ${AccountCashEntity.TABLE_NAME} WHERE ${AccountCashEntity.ACCOUNT_ID} = :accountId " +
            "AND ${AccountCashEntity.DENOMINATION_ID} = :denominationId"
    )
    fun getCashItem(accountId: Long, denominationId: Long): Flow<AccountCashEntity?>

    /**
     * Emits an empty list while the account holds nothing.
     */
    @Query("SELECT * FROM ${AccountCashEntity.TABLE_NAME} WHERE ${AccountCashEntity.ACCOUNT_ID} = :accountId")
    fun getCashForAccount(accountId: Long): Flow<List<AccountCashEntity>>
}
