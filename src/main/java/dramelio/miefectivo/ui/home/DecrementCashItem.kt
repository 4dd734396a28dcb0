/*
 * Lowers the saved count of one denomination by one for HomeFragment. It first charges one
 * operation through cashViewModel, and a false result with no expiration date blocks the change
 * with a licenses dialog.
 */
package dramelio.miefectivo.ui.home

import android.content.Intent
import dramelio.miefectivo.R
import dramelio.miefectivo.data.local.entity.DenominationWithCash
import dramelio.miefectivo.ui.licenses.LicensesActivity
import dramelio.miefectivo.util.dialog.DialogUtils

internal suspend fun HomeFragment.decrementCashItem(
    item: DenominationWithCash,
) {
    // Check if there are remaining operations allowed
    val unlimitedOperations: Boolean = cashViewModel.decreaseRemainingOperations()
    // The counter is charged before this test, whether or not the change goes ahead. Past here
    // cashQuantity must be non-null, since the !! below throws on null; a count of 3 becomes 2.
    if (!unlimitedOperations && !cashViewModel.hasExpirationDate()) {
        DialogUtils.showInformativeDialog(
            context = requireContext(),
            cancelable = false,
            message = getString(R.string.remaining_operations_limit_reached),
            onDismiss = {
                startActivity(
                    Intent(this.requireContext(), LicensesActivity::class.java)
                )
            },
        )
        return
    }

    // Decrease quantity
    cashViewModel.updateCashItemQuantity(
        denominationId = item.denomination.id,
        newQuantity = item.cashQuantity!! - 1,
    )
}
