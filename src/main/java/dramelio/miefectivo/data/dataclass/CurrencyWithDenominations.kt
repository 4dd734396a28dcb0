/*
 * Groups a currency with its denominations and their cash rows, plus a total cash figure for that
 * currency.
 */
package dramelio.miefectivo.data.dataclass

import dramelio.miefectivo.data.local.entity.CurrencyEntity
import dramelio.miefectivo.data.local.entity.DenominationWithCash

data class CurrencyWithDenominations(
    val currencyEntity: CurrencyEntity,
    val denominationsWithCash : List<DenominationWithCash>,
    val totalCashCurrency : Double

)
