/*
 * Sets a denomination's cash quantity to zero through cashViewModel when the operation gate
 * permits; otherwise it shows the limit-reached dialog, whose lambda opens LicensesActivity.
 */
package dramelio.miefectivo.ui.home

import android.content.Intent
import dramelio.miefectivo.R
import dramelio.miefectivo.data.local.entity.DenominationWithCash
import dramelio.miefectivo.ui.licenses.LicensesActivity
import dramelio.miefectivo.util.dialog.DialogUtils

internal suspend fun HomeFragment.resetCoinCashItem(item: DenominationWithCash) {
    if (cashViewModel.decreaseRemainingOperations()) {
        // The quantity is the constant 0, so item.cashQuantity is never read and a null quantity
        // cannot fail here.
        cashViewModel.updateCashItemQuantity(item.denomination.id, 0)
    } else {
        if (cashViewModel.hasExpirationDate()) {
            cashViewModel.updateCashItemQuantity(item.denomination.id, 0)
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
