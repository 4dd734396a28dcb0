package dramelio.miefectivo.ui.home

import android.content.Intent

import dramelio.miefectivo.R
import dramelio.miefectivo.data.local.entity.DenominationWithCash
import dramelio.miefectivo.ui.licenses.LicensesActivity
import dramelio.miefectivo.util.dialog.DialogUtils

/**
 * When the user clicks on a bill or coin denomination it executes this method.
 * This method basically adds or updates the cash item of the denomination through [CashViewModel].
 */
internal suspend fun HomeFragment.addCashItemFromDenomination(item: DenominationWithCash) {
    // Verify if remaining operations has reached the limit
    if (!cashViewModel.decreaseRemainingOperations() && !cashViewModel.hasExpirationDate()) {
        // Blocked only when decreaseRemainingOperations returns false and there is no expiration
        // date. The dialog can't be dismissed, and its button opens LicensesActivity.
        DialogUtils.showInformativeDialog(
            context = requireContext(),
            cancelable = false,
            message = getString(R.string.remaining_operations_limit_reached),
            onDismiss = { startActivity(Intent(requireContext(), LicensesActivity::class.java)) }
        )
        // Nothing is added or updated once blocked.
        return
    }

    // Code to add or update the cash item
    val quantity = item.cashQuantity ?: 0

    // A null quantity counts as 0, so the first tap inserts 1 and later taps write one more, for
    // example 3 becomes 4.
    if (quantity > 0) {
        cashViewModel.updateCashItemQuantity(
            denominationId = item.denomination.id,
            newQuantity = quantity + 1
        )
    } else {
        cashViewModel.addCashItem(
            denominationId = item.denomination.id,
            quantity = 1
        )
    }
}
