/*
 * Holds a currency amount together with its rate, display rate and amount before conversion.
 */
package dramelio.miefectivo.data.dataclass

data class CurrencyConversion(
    val currencyCode: String,
    val currencySymbol : String,
    val amount: Double,
    val rate: Double,
    val displayRate : Double,
    val baseCurrency: String,
    val associatedCurrency : String,
    val originalAmount: Double
)
