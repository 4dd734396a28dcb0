/*
 * Sets the toolbar subtitle from each remaining-operations count, and clears it when the cash view
 * model reports an expiration date.
 */
package dramelio.miefectivo.ui.home

import dramelio.miefectivo.R
import kotlinx.coroutines.flow.FlowCollector

internal class HomeFragmentToolbarSubtitleCollector(private val fragment: HomeFragment) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            if (fragment.cashViewModel.hasExpirationDate()) {
                fragment.binding.toolbar.subtitle = null
            } else {
                // The count is passed as text into the subtitle string resource.
                fragment.binding.toolbar.subtitle = fragment.getString(
                    R.string.subtitle_toolbar_complement_home_fragment,
                    value.toString()
                )
            }
        }
    }
