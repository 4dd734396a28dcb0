/*
 * Room DAO over accounts. insert returns the new row id, and update and delete return how many
 * rows they changed, which is 0 when no row has the entity's id. The read queries return Flows
 * that follow table changes, or one-shot suspend results.
 */
package dramelio.miefectivo.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import dramelio.miefectivo.data.local.entity.AccountEntity
import dramelio.miefectivo.data.local.entity.TargetEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AccountDao {

    @Insert
    suspend fun insert(account: AccountEntity): Long

    @Update
    suspend fun update(account: AccountEntity): Int

    /**
     * Matches by primary key. Rows in account_cash and target that reference this account go with
     * it through their ON DELETE CASCADE keys.
     */
    @Delete
    suspend fun delete(account: AccountEntity): Int

    @Query("SELECT * FROM ${AccountEntity.TABLE_NAME} ORDER BY ${AccountEntity.ID}")
    fun getAllAccounts(): Flow<List<AccountEntity>>

    /**
     * Emits null while no account has this id.
     */
    @Query("SELECT * FROM ${AccountEntity.TABLE_NAME} WHERE ${AccountEntity.ID} = :accountId")
    fun getAccountById(accountId: Long): Flow<AccountEntity?>

    /**
     * Accounts that have no target in the given currency yet.
     */
    @Query(
        "SELECT * FROM ${AccountEntity.TABLE_NAME} WHERE ${AccountEntity.ID} NOT IN " +
            "(SELECT ${TargetEntity.ACCOUNT_ID} FROM ${TargetEntity.TABLE_NAME} " +
            "WHERE ${TargetEntity.CURRENCY_CODE} = :currencyCode) ORDER BY ${AccountEntity.ID}"
    )
    /**
     * For example, with accounts 1, 2 and 3 and a target for account 2 in the queried currency,
     * this returns accounts 1 and 3.
     */
    suspend fun getAccountsWithoutTarget(currencyCode: String): List<AccountEntity>

    /**
     * Returns 0 when no account exists.
     */
    @Query("SELECT COUNT(*) FROM ${AccountEntity.TABLE_NAME}")
    suspend fun getAccountCount(): Int
}
