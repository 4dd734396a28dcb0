/*
 * Lowers a denomination's stored quantity by one. decreaseRemainingOperations() is checked first,
 * and hasExpirationDate() only if it returns false; if both fail, the limit dialog leads to
 * LicensesActivity.
 */
package dramelio.miefectivo.ui.home

import android.content.Intent
import dramelio.miefectivo.R
import dramelio.miefectivo.data.local.entity.DenominationWithCash
import dramelio.miefectivo.ui.licenses.LicensesActivity
import dramelio.miefectivo.util.dialog.DialogUtils

suspend fun HomeFragment.decrementBillCashItem(item: DenominationWithCash){
    if(cashViewModel.decreaseRemainingOperations() || cashViewModel.hasExpirationDate()){
        // The new value comes from the item's current quantity, so cashQuantity 5 stores 4; a null
        // cashQuantity throws at !!.
        cashViewModel.updateCashItemQuantity(item.denomination.id, (item.cashQuantity!!) - 1)
    }else{
        DialogUtils.showInformativeDialog(requireContext(), false, getString(R.string.remaining_operations_limit_reached)){
            startActivity(Intent(requireContext(), LicensesActivity::class.java))
        }
    }
}
