/*
 * Forwards each remaining-operations count to the collector that sets the toolbar subtitle.
 */
package dramelio.miefectivo.ui.home

internal suspend fun HomeFragment.collectRemainingOperations() {
        cashViewModel.remainingOperations
            .collect(HomeFragmentToolbarSubtitleCollector(this@collectRemainingOperations))
    }
