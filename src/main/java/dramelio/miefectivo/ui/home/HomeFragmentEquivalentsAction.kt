/*
 * Shows a bottom sheet of equivalents for the current total and currency when the cash view model
 * reports an expiration date. Otherwise it shows a license-required dialog whose action opens the
 * licenses screen.
 */
package dramelio.miefectivo.ui.home

import android.content.Intent
import dramelio.miefectivo.ui.components.bottomsheets.equivalents.EquivalentsBottomSheetDialog
import dramelio.miefectivo.ui.licenses.LicensesActivity
import dramelio.miefectivo.util.dialog.DialogUtils

internal suspend fun HomeFragment.showEquivalentsOrLicenseRequired() {
        if (cashViewModel.hasExpirationDate()) {
            // If there is no current currency, the function returns and no dialog is shown.
            val currency = cashViewModel.currentCurrency.value ?: return
            // The total is converted to Double and passed with the currency code and the base
            // currency.
            EquivalentsBottomSheetDialog.newInstance(
                cashViewModel.totalAmount.value.toDouble(),
                currency.code,
                cashViewModel.baseCurrency.value
            ).show(parentFragmentManager, "EquivalentsDialog")
        } else {
            DialogUtils.showLicenseRequiredDialog(
                requireContext()
            ) {
                val intent = Intent(requireContext(), LicensesActivity::class.java)
                startActivity(intent)
            }
        }
    }
