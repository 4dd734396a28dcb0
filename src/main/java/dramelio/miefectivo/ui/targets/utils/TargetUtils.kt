/*
 * Builds the display texts for a target: a state message from the gap between the goal amount and
 * the actual amount, and the actual amount as a percentage of the goal. The two difference
 * functions share the same three-way branch and differ only in which string resources they format
 * into. The public percent formatter delegates the arithmetic to calculatePercent and only handles
 * the formatting.
 */
package dramelio.miefectivo.ui.targets.utils

import android.content.Context
import dramelio.miefectivo.R
import dramelio.miefectivo.util.FormatCurrency
import java.text.NumberFormat

object TargetUtils {

    /**
     * For a goal of 100 and an actual amount of 60, the first branch runs and the formatted 40,
     * with its currency code, is inserted into the negative-state string.
     */
    fun calculateDifference(
        context: Context, amount: Double, actualAmount: Double, currencyCode: String
    ): String {
        // Calcular diferencia
        return when {
            // Meta incumplida
            amount > actualAmount -> {
                String.format(
                    context.getString(R.string.state_negative_target_item),
                    FormatCurrency.formatWithCode(amount - actualAmount, currencyCode)
                )
            }

            // Meta superada
            actualAmount > amount -> {
                String.format(
                    context.getString(R.string.state_positive_target_item),
                    FormatCurrency.formatWithCode(actualAmount - amount, currencyCode)
                )
            }

            // Meta cumplida sin superación
            else -> {
                // Reached when neither amount is greater, so no figure is inserted.
                context.getString(R.string.state_neutral_target_item)
            }
        }
    }

    /**
     * Same branching and arithmetic as calculateDifference, but it formats into the extended
     * string resources.
     */
    fun calculateDifferenceVersionExtended(
        context: Context, amount: Double, actualAmount: Double, currencyCode: String
    ): String {
        // Calcular diferencia
        return when {
            // Meta incumplida
            amount > actualAmount -> {
                String.format(
                    context.getString(R.string.state_negative_extended_target_item),
                    FormatCurrency.formatWithCode(amount - actualAmount, currencyCode)
                )
            }

            // Meta superada
            actualAmount > amount -> {
                String.format(
                    context.getString(R.string.state_positive_extended_target_item),
                    FormatCurrency.formatWithCode(actualAmount - amount, currencyCode)
                )
            }

            // Meta cumplida sin superación
            else -> {
                context.getString(R.string.state_neutral_extended_target_item)
            }
        }
    }

    /**
     * Always shows exactly two decimals, with grouping and separators from the default locale; a
     * goal of 200 with 50 saved gives 25.00%.
     */
    fun calculatePercentFormatted(amount: Double, actualAmount: Double): String {
        val formatter = NumberFormat.getNumberInstance()
        formatter.maximumFractionDigits = 2
        formatter.minimumFractionDigits = 2
        formatter.isGroupingUsed = true
        return formatter.format(calculatePercent(amount, actualAmount)) + "%"
    }

    /**
     * Not clamped, so a surpassed goal exceeds 100: a goal of 100 with 150 saved gives 150.
     */
    private fun calculatePercent(totalAmount: Double, currentAmount: Double): Double {
        return ((100 * currentAmount) / totalAmount)
    }
}
