/*
 * Sets a denomination's quantity to zero through updateCashItemQuantity. This is allowed when
 * decreaseRemainingOperations() returns true, or else when hasExpirationDate() does; the nested if
 * behaves like the single || test used by the sibling handlers.
 */
package dramelio.miefectivo.ui.home

import android.content.Intent
import dramelio.miefectivo.R
import dramelio.miefectivo.data.local.entity.DenominationWithCash
import dramelio.miefectivo.ui.licenses.LicensesActivity
import dramelio.miefectivo.util.dialog.DialogUtils

suspend fun HomeFragment.resetBillCashItem(item: DenominationWithCash){
    if(cashViewModel.decreaseRemainingOperations()){
        // Zero is written whatever cashQuantity holds, so a null quantity cannot make this throw.
        cashViewModel.updateCashItemQuantity(item.denomination.id, 0)
    }else{
        if(cashViewModel.hasExpirationDate()){
            cashViewModel.updateCashItemQuantity(item.denomination.id, 0)
        }else{
            // Both checks returned false, so nothing is reset and the dialog's callback opens
            // LicensesActivity.
            DialogUtils.showInformativeDialog(requireContext(), false, getString(R.string.remaining_operations_limit_reached)){
                startActivity(Intent(requireContext(), LicensesActivity::class.java))
            }
        }
    }
}
