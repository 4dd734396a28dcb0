/*
 * Updates the fragment's toolbar title from each non-null account emission.
 */
package dramelio.miefectivo.ui.home

import dramelio.miefectivo.data.local.entity.AccountEntity
import kotlinx.coroutines.flow.FlowCollector

internal class HomeFragmentAccountToolbarCollector(private val fragment: HomeFragment) : FlowCollector<AccountEntity?> {
        override suspend fun emit(value: AccountEntity?) {
            // Null emissions are skipped, so the toolbar keeps its previous title.
            if (value != null) {
                fragment.updateToolbarTitle(value)
            }
        }
    }
