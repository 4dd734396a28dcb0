/*
 * Room table of target amounts, each tied to an account and a currency, so deleting either parent
 * deletes its targets. A row keeps the goal in amount and a separate actualAmount that starts at
 * 0.0. Creation and last-update times are epoch milliseconds taken at construction.
 */
package dramelio.miefectivo.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A composite index on account then currency speeds lookups by account alone or by both columns
 * together.
 */
@Entity(
    tableName = TargetEntity.TABLE_NAME,
    foreignKeys = [
        ForeignKey(
            entity = AccountEntity::class,
            parentColumns = [AccountEntity.ID],
            childColumns = [TargetEntity.ACCOUNT_ID],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = CurrencyEntity::class,
            parentColumns = [CurrencyEntity.CODE],
            childColumns = [TargetEntity.CURRENCY_CODE],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(TargetEntity.ACCOUNT_ID, TargetEntity.CURRENCY_CODE)]
)
data class TargetEntity(
    @PrimaryKey(autoGenerate = true)  val id: Long = 0,
    @ColumnInfo(name = ACCOUNT_ID) val accountId: Long,
    @ColumnInfo(name = CURRENCY_CODE) val currencyCode: String,
    @ColumnInfo(name = AMOUNT) var amount: Double,
    @ColumnInfo(name = ACTUAL_AMOUNT) var actualAmount: Double = 0.0,
    @ColumnInfo(name = LAST_UPDATED) val lastUpdated: Long = System.currentTimeMillis(),
    @ColumnInfo(name = CREATED_AT) val createdAt: Long = System.currentTimeMillis()
) : Serializable {
    companion object {
        const val TABLE_NAME = "target"
        const val ID = "id"
        const val ACCOUNT_ID = "account_id"
        const val CURRENCY_CODE = "currency_code"
        const val AMOUNT = "amount"
        const val ACTUAL_AMOUNT = "actual_amount"
        const val LAST_UPDATED = "last_updated"
        const val CREATED_AT = "created_at"

        /**
         * Builds a placeholder target with id 0, account 0, currency "-", both amounts 0.0 and
         * both times set to now; an id of 0 lets Room generate the key on insert.
         */
        fun getDefaultValue(): TargetEntity {
            return TargetEntity(
                0,
                0,
                "-",
                0.0,
                0.0,
                System.currentTimeMillis(),
                System.currentTimeMillis()
            )
        }
    }
}
