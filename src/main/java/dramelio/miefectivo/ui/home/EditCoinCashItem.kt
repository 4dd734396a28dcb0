/*
 * Writes the item's current cashQuantity for its denomination through cashViewModel behind the
 * same gate as adding: a true decreaseRemainingOperations or an expiration date lets the update
 * through, otherwise a dialog offers LicensesActivity.
 */
package dramelio.miefectivo.ui.home

import android.content.Intent
import dramelio.miefectivo.R
import dramelio.miefectivo.data.local.entity.DenominationWithCash
import dramelio.miefectivo.ui.licenses.LicensesActivity
import dramelio.miefectivo.util.dialog.DialogUtils

internal suspend fun HomeFragment.editCoinCashItem(item: DenominationWithCash) {
    if (cashViewModel.decreaseRemainingOperations()) {
        // item.cashQuantity must be non-null; the !! fails only after the gate call above has
        // already been made.
        cashViewModel.updateCashItemQuantity(item.denomination.id, item.cashQuantity!!)
    } else {
        if (cashViewModel.hasExpirationDate()) {
            cashViewModel.updateCashItemQuantity(item.denomination.id, item.cashQuantity!!)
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
