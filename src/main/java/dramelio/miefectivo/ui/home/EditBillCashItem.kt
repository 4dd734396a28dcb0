/*
 * Writes item.cashQuantity back as the denomination's quantity once decreaseRemainingOperations()
 * or, failing that, hasExpirationDate() returns true. If neither does, nothing is written and the
 * dialog's callback starts LicensesActivity.
 */
package dramelio.miefectivo.ui.home

import android.content.Intent
import dramelio.miefectivo.R
import dramelio.miefectivo.data.local.entity.DenominationWithCash
import dramelio.miefectivo.ui.licenses.LicensesActivity
import dramelio.miefectivo.util.dialog.DialogUtils

suspend fun HomeFragment.editBillCashItem(item: DenominationWithCash) {
    if(cashViewModel.decreaseRemainingOperations() || cashViewModel.hasExpirationDate()){
        // The quantity is passed as it is, with no arithmetic here; !! throws if it is null.
        cashViewModel.updateCashItemQuantity(item.denomination.id, (item.cashQuantity!!))
    }else{
        DialogUtils.showInformativeDialog(requireContext(), false, getString(R.string.remaining_operations_limit_reached)){
            startActivity(Intent(requireContext(), LicensesActivity::class.java))
        }
    }
}
