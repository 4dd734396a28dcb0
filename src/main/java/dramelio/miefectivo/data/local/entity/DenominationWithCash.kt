/*
 * Query row combining denomination columns, currency symbol and an optional cash quantity.
 */
package dramelio.miefectivo.data.local.entity

import androidx.room.Embedded

data class DenominationWithCash(
    val currencySymbol: String,
    @Embedded val denomination: DenominationEntity,
    val cashQuantity: Int?
)
