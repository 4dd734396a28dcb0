/*
 * Room table of the denominations of each currency, each with a face value, a display name, a
 * coin-or-bill type and a visibility flag. Every row names a currency code and is removed when
 * that currency is deleted.
 */
package dramelio.miefectivo.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = DenominationEntity.TABLE_NAME,
    foreignKeys = [
        ForeignKey(
            entity = CurrencyEntity::class,
            parentColumns = [CurrencyEntity.CODE],
            childColumns = [DenominationEntity.CURRENCY_CODE],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class DenominationEntity (
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = DenominationEntity.CURRENCY_CODE) val currencyCode: String,
    @ColumnInfo(name = DenominationEntity.VALUE) val value: Double,
    @ColumnInfo(name = DenominationEntity.NAME) val name: String,
    @ColumnInfo(name = DenominationEntity.TYPE) val type: Int, // TYPE_COIN = 0, TYPE_BILL = 1
    @ColumnInfo(name = DenominationEntity.IS_VISIBLE) val isVisible: Boolean
) {
    /**
     * Column names are kept as constants so the annotations and any queries use the same spelling.
     */
    companion object {
        const val TABLE_NAME = "denominations"
        const val ID = "id"
        const val CURRENCY_CODE = "currency_code"
        const val VALUE = "value"
        const val NAME = "name"
        const val TYPE = "type"
        const val IS_VISIBLE = "is_visible"

        /**
         * Codes stored in the type column: a coin row holds 0 and a bill row holds 1.
         */
        const val TYPE_COIN = 0
        const val TYPE_BILL = 1
    }
}
