/*
 * Refreshes the fragment's currency selector from each non-null currency emission.
 */
package dramelio.miefectivo.ui.home

import dramelio.miefectivo.data.local.entity.CurrencyEntity
import kotlinx.coroutines.flow.FlowCollector

internal class HomeFragmentCurrencySelectorCollector(private val fragment: HomeFragment) : FlowCollector<CurrencyEntity?> {
        override suspend fun emit(value: CurrencyEntity?) {
            // Null currencies are ignored, so the selector keeps its last value.
            if (value != null) {
                fragment.updateCurrencySelector(value)
            }
        }
    }
