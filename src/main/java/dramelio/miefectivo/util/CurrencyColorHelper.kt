/*
 * Maps a denomination to a color int. Coins all get one coin color; bills are looked up by
 * currency code and then by face value, and any other type falls back to a default. Each
 * per-currency lookup returns a color resource id and has its own default for face values it does
 * not list, and getColorForDenomination resolves the chosen resource to a color.
 */
package dramelio.miefectivo.util

import android.content.Context
import androidx.core.content.ContextCompat
import dramelio.miefectivo.R
import dramelio.miefectivo.data.local.entity.DenominationEntity

object CurrencyColorHelper {

    // Mapeos de colores para cada moneda

    private fun getCupColorRes(denominationValue: Int): Int = when (denominationValue) {
        1 -> R.color.cup_1
        3 -> R.color.cup_3
        5 -> R.color.cup_5
        10 -> R.color.cup_10
        20 -> R.color.cup_20
        50 -> R.color.cup_50
        100 -> R.color.cup_100
        200 -> R.color.cup_200
        500 -> R.color.cup_500
        1000 -> R.color.cup_1000
        else -> R.color.cup_default
    }

    /**
     * A face value the USD lookup does not list, such as 2, gets usd_default.
     */
    private fun getUsdColorRes(denominationValue: Int): Int = when (denominationValue) {
        1 -> R.color.usd_1
        5 -> R.color.usd_5
        10 -> R.color.usd_10
        20 -> R.color.usd_20
        50 -> R.color.usd_50
        100 -> R.color.usd_100
        else -> R.color.usd_default
    }

    private fun getCadColorRes(denominationValue: Int): Int = when (denominationValue) {
        5 -> R.color.cad_5
        10 -> R.color.cad_10
        20 -> R.color.cad_20
        50 -> R.color.cad_50
        100 -> R.color.cad_100
        else -> R.color.cad_default
    }

    private fun getEurColorRes(denominationValue: Int): Int = when (denominationValue) {
        5 -> R.color.eur_5
        10 -> R.color.eur_10
        20 -> R.color.eur_20
        50 -> R.color.eur_50
        100 -> R.color.eur_100
        200 -> R.color.eur_200
        else -> R.color.eur_default
    }

    /**
     * For a bill with code "usd" and value 20, the code is uppercased to "USD" and the result is
     * the color of usd_20.
     */
    fun getColorForDenomination(
        context: Context,
        denominationValue: Int,
        currencyCode: String,
        type: Int
    ): Int {
        // The type is checked before the currency, so a coin never reaches the per-currency
        // lookups and its face value has no effect.
        val colorRes = when (type) {
            // Moneda
            DenominationEntity.TYPE_COIN -> R.color.coin_default

            // Billete
            DenominationEntity.TYPE_BILL -> when (currencyCode.uppercase()) {
                "CUP" -> getCupColorRes(denominationValue)
                "USD" -> getUsdColorRes(denominationValue)
                "CAD" -> getCadColorRes(denominationValue)
                "EUR" -> getEurColorRes(denominationValue)
                else -> R.color.currency_default
            }

            else -> R.color.currency_default // Para otros tipos
        }

        // Turns the resource id into an ARGB color int for the given context.
        return ContextCompat.getColor(context, colorRes)
    }
}
