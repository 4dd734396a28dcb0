package dramelio.miefectivo.util

import java.text.DecimalFormat

/**
 * Formats amounts the same way on every screen: two decimals with grouping, and the currency
 * code after the number where one is given.
 */
object FormatCurrency {

    fun formatSimple(amount: Double): String = DecimalFormat("#,##0.00").format(amount)

    fun formatWithCode(amount: Double, currencyCode: String): String =
        "${formatSimple(amount)} $currencyCode"
}
