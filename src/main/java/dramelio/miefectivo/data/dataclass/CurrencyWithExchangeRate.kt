/*
 * Pairs a currency entity with a single exchange rate value.
 */
package dramelio.miefectivo.data.dataclass

import dramelio.miefectivo.data.local.entity.CurrencyEntity

data class CurrencyWithExchangeRate(
    val currencyEntity: CurrencyEntity,
    val exchangeRate: Double
)
