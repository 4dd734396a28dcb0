/*
 * Forwards each current-account emission to the fragment's toolbar-title collector.
 */
package dramelio.miefectivo.ui.home

internal suspend fun HomeFragment.observeCurrentAccount() {
        accountViewModel.currentAccount
            .collect(HomeFragmentAccountToolbarCollector(this@observeCurrentAccount))
    }
