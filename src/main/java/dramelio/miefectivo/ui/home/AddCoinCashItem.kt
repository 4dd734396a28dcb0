/*
 * Adds a cash item for the given denomination and quantity through cashViewModel when the
 * operation gate allows it; otherwise it shows a limit-reached dialog whose lambda opens
 * LicensesActivity.
 */
package dramelio.miefectivo.ui.home

import android.content.Intent
import dramelio.miefectivo.R
import dramelio.miefectivo.ui.licenses.LicensesActivity
import dramelio.miefectivo.util.dialog.DialogUtils

internal suspend fun HomeFragment.addCoinCashItem(denominationId: Long, quantity: Int) {
    // decreaseRemainingOperations is called first on every attempt, so it runs even when
    // hasExpirationDate then permits the add.
    if (cashViewModel.decreaseRemainingOperations()) {
        cashViewModel.addCashItem(denominationId, quantity)
    } else {
        if (cashViewModel.hasExpirationDate()) {
            cashViewModel.addCashItem(denominationId, quantity)
        } else {
            DialogUtils.showInformativeDialog(
                    requireContext(),
                    false,
                    getString(R.string.remaining_operations_limit_reached)
            ) {
                startActivity(Intent(requireContext(), LicensesActivity::class.java))
            }
        }
    }
}
