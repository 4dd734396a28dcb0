package dramelio.miefectivo.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = CashItemEntity.TABLE_NAME,
    foreignKeys = [
        ForeignKey(
            entity = DenominationEntity::class,
            parentColumns = [DenominationEntity.ID], // ID of the denomination table
            childColumns = [CashItemEntity.DENOMINATION_ID],    // Denomination ID column of the cash_items table
            onDelete = ForeignKey.CASCADE // Delete cash items if the denomination is deleted
        )
    ]
)
/**
 * One row per count of a denomination. An id of 0 lets Room assign the key on insert.
 */
data class CashItemEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val denominationId: Long, // Foreign key to denomination table
    var quantity: Int,         // Quantity of bills/coins
    val timestamp: Long = System.currentTimeMillis() // Defaults to the creation time
) {
    companion object {
        const val TABLE_NAME = "cash_items"
        const val ID = "id"
        const val DENOMINATION_ID = "denominationId"
        const val QUANTITY = "quantity"
        const val TIMESTAMP = "timestamp"
    }
}
