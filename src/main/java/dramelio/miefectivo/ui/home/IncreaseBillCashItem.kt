/*
 * Passes item.cashQuantity to addCashItem for the item's denomination. It uses the same
 * short-circuit gate as the other cash actions, and the limit dialog is shown when both checks
 * return false.
 */
package dramelio.miefectivo.ui.home

import android.content.Intent
import dramelio.miefectivo.R
import dramelio.miefectivo.data.local.entity.DenominationWithCash
import dramelio.miefectivo.ui.licenses.LicensesActivity
import dramelio.miefectivo.util.dialog.DialogUtils

suspend fun HomeFragment.increaseBillCashItem(item: DenominationWithCash) {
    if(cashViewModel.decreaseRemainingOperations() || cashViewModel.hasExpirationDate()){
        // Unlike decrementBillCashItem, this function does not adjust the quantity; the view model
        // decides how it is combined with the stored amount.
        cashViewModel.addCashItem(item.denomination.id, (item.cashQuantity!!))
    }else{
        DialogUtils.showInformativeDialog(requireContext(), false, getString(R.string.remaining_operations_limit_reached)){
            startActivity(Intent(requireContext(), LicensesActivity::class.java))
        }
    }
}
