package dramelio.miefectivo.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Quantity of one denomination held by one account; the pair is the key, so each account has at
 * most one row per denomination. Rows are only kept for quantities above zero.
 */
@Entity(
    tableName = AccountCashEntity.TABLE_NAME,
    primaryKeys = [AccountCashEntity.ACCOUNT_ID, AccountCashEntity.DENOMINATION_ID],
    foreignKeys = [
        ForeignKey(
            entity = AccountEntity::class,
            parentColumns = [AccountEntity.ID],
            childColumns = [AccountCashEntity.ACCOUNT_ID],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = DenominationEntity::class,
            parentColumns = [DenominationEntity.ID],
            childColumns = [AccountCashEntity.DENOMINATION_ID],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(AccountCashEntity.DENOMINATION_ID)]
)
data class AccountCashEntity(
    @ColumnInfo(name = ACCOUNT_ID) val accountId: Long,
    @ColumnInfo(name = DENOMINATION_ID) val denominationId: Long,
    @ColumnInfo(name = QUANTITY) val quantity: Int
) {
    companion object {
        const val TABLE_NAME = "account_cash"
        const val ACCOUNT_ID = "account_id"
        const val DENOMINATION_ID = "denomination_id"
        const val QUANTITY = "quantity"
    }
}
