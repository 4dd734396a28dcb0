/*
 * Stores item.cashQuantity unchanged as the denomination's quantity. It is allowed when
 * decreaseRemainingOperations() returns true, or else when hasExpirationDate() does; otherwise the
 * limit dialog offers LicensesActivity.
 */
package dramelio.miefectivo.ui.home

import android.content.Intent
import dramelio.miefectivo.R
import dramelio.miefectivo.data.local.entity.DenominationWithCash
import dramelio.miefectivo.ui.licenses.LicensesActivity
import dramelio.miefectivo.util.dialog.DialogUtils

suspend fun HomeFragment.decreaseBillCashItem(item: DenominationWithCash){
    if(cashViewModel.decreaseRemainingOperations() || cashViewModel.hasExpirationDate()){
        // The !! runs only after the gate passes and throws NullPointerException if cashQuantity
        // is null, before any update.
        cashViewModel.updateCashItemQuantity(item.denomination.id, (item.cashQuantity!!))
    }else{
        DialogUtils.showInformativeDialog(requireContext(), false, getString(R.string.remaining_operations_limit_reached)){
            startActivity(Intent(requireContext(), LicensesActivity::class.java))
        }
    }
}
