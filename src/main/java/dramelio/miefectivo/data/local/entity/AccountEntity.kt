package dramelio.miefectivo.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign the key on insert. Targets refer to this table through
 * TargetEntity.ACCOUNT_ID and are deleted with their account.
 */
@Entity(tableName = AccountEntity.TABLE_NAME)
data class AccountEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = ID) val id: Long = 0,
    @ColumnInfo(name = NAME) val name: String
) {
    companion object {
        const val TABLE_NAME = "accounts"
        const val ID = "id"
        const val NAME = "name"
    }
}
