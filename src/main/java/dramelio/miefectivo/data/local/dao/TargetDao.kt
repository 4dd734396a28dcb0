/*
 * Room DAO over target rows. insert returns the new row id, and update and delete return affected
 * row counts. getAllTargetsByCurrency joins each target to its account to build Target rows.
 * getTargetByAccountAndCurrency fetches one target for an account and currency pair.
 */
package dramelio.miefectivo.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import dramelio.miefectivo.data.dataclass.Target
import dramelio.miefectivo.data.local.entity.AccountEntity
import dramelio.miefectivo.data.local.entity.TargetEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TargetDao {

    @Insert
    suspend fun insert(target: TargetEntity): Long

    @Update
    suspend fun update(target: TargetEntity): Int

    @Delete
    suspend fun delete(target: TargetEntity): Int

    /**
     * Targets of one currency, each with the name of its account, in creation order.
     */
    @Query(
        "SELECT t.${TargetEntity.ID} AS id, t.${TargetEntity.ACCOUNT_ID} AS accountId, " +
            "a.${Target.ACCOUNT_NAME} AS accountName, t.${TargetEntity.CURRENCY_CODE} AS currencyCode, " +
            "t.${TargetEntity.AMOUNT} AS amount, t.${TargetEntity.ACTUAL_AMOUNT} AS actualAmount, " +
            "t.${TargetEntity.LAST_UPDATED} AS lastUpdated, t.${TargetEntity.CREATED_AT} AS createdAt " +
            "FROM ${TargetEntity.TABLE_NAME} t " +
            "INNER JOIN ${AccountEntity.TABLE_NAME} a ON a.${AccountEntity.ID} = t.${TargetEntity.ACCOUNT_ID} " +
            "WHERE t.${TargetEntity.CURRENCY_CODE} = :currencyCode ORDER BY t.${TargetEntity.ID}"
    )
    /**
     * The AS aliases must match Target's property names for Room to fill them, so renaming a
     * property means changing its alias. Because of the inner join, a target whose account row is
     * missing is left out.
     */
    fun getAllTargetsByCurrency(currencyCode: String): Flow<List<Target>>

    @Query(
        "SELECT * FROM ${TargetEntity.TABLE_NAME} WHERE ${TargetEntity.ACCOUNT_ID} = :accountId " +
            "AND ${TargetEntity.CURRENCY_CODE} = :currencyCode LIMIT 1"
    )
    /**
     * The (account_id, currency_code) index is not unique, so LIMIT 1 returns one row when several
     * exist, and null when none does.
     */
    suspend fun getTargetByAccountAndCurrency(accountId: Long, currencyCode: String): TargetEntity?
}
