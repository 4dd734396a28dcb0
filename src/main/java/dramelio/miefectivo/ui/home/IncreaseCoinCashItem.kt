/*
 * Adds a coin denomination's count only while decreaseRemainingOperations() or hasExpirationDate()
 * reports true. Otherwise it shows a notice that cannot be cancelled, and closing that notice
 * opens LicensesActivity.
 */
package dramelio.miefectivo.ui.home

import android.content.Intent
import dramelio.miefectivo.R
import dramelio.miefectivo.data.local.entity.DenominationWithCash
import dramelio.miefectivo.ui.licenses.LicensesActivity
import dramelio.miefectivo.util.dialog.DialogUtils

/**
 * Adds the item's current cashQuantity under the same gate. A null cashQuantity throws
 * NullPointerException after decreaseRemainingOperations was called, not before.
 */
internal suspend fun HomeFragment.increaseCoinCashItem(item: DenominationWithCash) {
    // This is called on every tap before any other check; hasExpirationDate() is consulted only
    // when it returns false.
    if (cashViewModel.decreaseRemainingOperations()) {
        cashViewModel.addCashItem(item.denomination.id, item.cashQuantity!!)
    } else {
        if (cashViewModel.hasExpirationDate()) {
            cashViewModel.addCashItem(item.denomination.id, item.cashQuantity!!)
        } else {
            // With cancelable false, the notice closes only through its button, and that dismissal
            // starts the licences screen.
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
