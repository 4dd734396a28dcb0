/*
 * Forwards each current-currency emission to the fragment's currency-selector collector.
 */
package dramelio.miefectivo.ui.home

internal suspend fun HomeFragment.observeCurrentCurrency() {
        cashViewModel.currentCurrency.collect(
            HomeFragmentCurrencySelectorCollector(this@observeCurrentCurrency))
    }
