package dramelio.miefectivo.ui.home

import dramelio.miefectivo.data.local.entity.CurrencyEntity
import dramelio.miefectivo.util.FormatCurrency

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Collect total amount from [CashViewModel] and show the total amount in the [FragmentHomeBinding.totalAmount]
 * with the format currency in base of [CashViewModel.currentCurrency].
 *
 *  If [CashViewModel.totalAmount] > 0, it enables the share and save cash count buttons,
 *  otherwise it disables them.
 */
internal suspend fun HomeFragment.collectTotalAmount() {
    // combine waits until both flows have a value, then re-emits when either changes, so a
    // currency switch reformats the same total.
    val flowTotalAmountAndCurrentCurrency: Flow<Pair<Double, CurrencyEntity?>> = combine(cashViewModel.totalAmount, cashViewModel.currentCurrency) { totalAmount, currency ->
        Pair(totalAmount, currency)
    }

    // While the currency is null, nothing is redrawn and the buttons keep their last enabled
    // state.
    flowTotalAmountAndCurrentCurrency.collect { (totalAmount, currency) ->
        if (currency != null) {
            binding.totalAmount.text = FormatCurrency.formatWithCode(
                amount = totalAmount,
                currencyCode = currency.code
            )

            // A total of zero or less disables share and save.
            if (totalAmount > 0) {
                enableShareCashCountButton()
                enableSaveCashCountButton()
            } else {
                disableShareCashCountButton()
                disableSaveCashCountButton()
            }
        }
    }
}
