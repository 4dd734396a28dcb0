package dramelio.miefectivo.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A saved count. There is no foreign key to accounts: a count scanned from a QR has no local
 * account, and the history outlives a deleted account. The currency breakdown is kept as the
 * CurrencyDTO JSON built by CashCount.toEntity.
 */
@Entity(tableName = CashCountEntity.TABLE_NAME)
data class CashCountEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = ID) val id: Long = 0,
    @ColumnInfo(name = ACCOUNT_ID) val accountId: Long,
    @ColumnInfo(name = NAME) val name: String,
    @ColumnInfo(name = DATE) val date: Long,
    @ColumnInfo(name = ORIGIN) val origin: String, // CountOrigin name
    @ColumnInfo(name = CURRENCY_JSON) val currencyJson: String
) {
    companion object {
        const val TABLE_NAME = "cash_count_history"
        const val ID = "id"
        const val ACCOUNT_ID = "account_id"
        const val NAME = "name"
        const val DATE = "date"
        const val ORIGIN = "origin"
        const val CURRENCY_JSON = "currency_json"
    }
}
