/*
 * Raises the saved count of one denomination by one for HomeFragment. It charges one operation
 * through cashViewModel first, and blocks the change behind a non-cancelable licenses dialog when
 * that returns false and no expiration date is set.
 */
package dramelio.miefectivo.ui.home

import android.content.Intent
import dramelio.miefectivo.R
import dramelio.miefectivo.data.local.entity.DenominationWithCash
import dramelio.miefectivo.ui.licenses.LicensesActivity
import dramelio.miefectivo.util.dialog.DialogUtils

internal suspend fun HomeFragment.incrementCashItem(
    item: DenominationWithCash,
) {
    /** Check if there are remaining operations allowed */
    val unlimitedOperations: Boolean = cashViewModel.decreaseRemainingOperations()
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

    // Increase quantity
    val quantity: Int = item.cashQuantity ?: 0
    // A null or zero count means there is no cash row yet, so one is added with quantity 1.
    // Otherwise the existing row is updated, so a count of 4 becomes 5.
    if (quantity > 0) {
        cashViewModel.updateCashItemQuantity(
            denominationId = item.denomination.id,
            newQuantity = quantity + 1,
        )
    } else {
        cashViewModel.addCashItem(
            denominationId = item.denomination.id,
            quantity = 1,
        )
    }
}
