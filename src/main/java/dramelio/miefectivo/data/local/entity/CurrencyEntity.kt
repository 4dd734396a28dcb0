/*
 * Room table of currencies keyed by their code; denomination and target rows point at that code
 * and are deleted along with it.
 */
package dramelio.miefectivo.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = CurrencyEntity.TABLE_NAME)
data class CurrencyEntity (
    @PrimaryKey val code: String,
    val name: String,
    val symbol: String,
){

    companion object{
        const val TABLE_NAME = "currencies"
        const val SYMBOL = "symbol"
        const val CODE = "code"
        const val NAME = "name"
    }
}
