/*
 * Adds a quantity of one denomination through cashViewModel, gated on
 * decreaseRemainingOperations() returning true or, only when it returns false, hasExpirationDate()
 * doing so.
 */
package dramelio.miefectivo.ui.home

import android.content.Intent
import dramelio.miefectivo.R
import dramelio.miefectivo.ui.licenses.LicensesActivity
import dramelio.miefectivo.util.dialog.DialogUtils

suspend fun HomeFragment.addBillCashItem(denominationId: Long, quantity: Int) {
    if(cashViewModel.decreaseRemainingOperations()){
        cashViewModel.addCashItem(denominationId, quantity)
    }else{
        if(cashViewModel.hasExpirationDate()){
            cashViewModel.addCashItem(denominationId, quantity)
        }else{
            // Both checks returned false, so nothing is added; the dialog's callback opens
            // LicensesActivity.
            DialogUtils.showInformativeDialog(requireContext(), false, getString(R.string.remaining_operations_limit_reached)){
                startActivity(Intent(requireContext(), LicensesActivity::class.java))
            }
        }
    }
}
