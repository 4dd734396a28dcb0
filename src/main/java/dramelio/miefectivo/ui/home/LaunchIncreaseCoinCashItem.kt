/*
 * Lets non-suspending callers run increaseCoinCashItem by launching it in the fragment's
 * lifecycleScope.
 */
package dramelio.miefectivo.ui.home

import androidx.lifecycle.lifecycleScope
import dramelio.miefectivo.data.local.entity.DenominationWithCash
import kotlinx.coroutines.launch

internal fun HomeFragment.launchIncreaseCoinCashItem(item: DenominationWithCash) {
    lifecycleScope.launch { increaseCoinCashItem(item) }
}
