/*
 * When an expiration date exists, asks for a name and saves the cash count to history under the
 * current account. Otherwise it prompts for a license and opens the licenses screen.
 */
package dramelio.miefectivo.ui.home

import android.content.Intent
import dramelio.miefectivo.ui.licenses.LicensesActivity
import dramelio.miefectivo.util.dialog.DialogUtils

internal suspend fun HomeFragment.saveCashOrLicenseRequired() {
        if (cashViewModel.hasExpirationDate()) {
            DialogUtils.showSaveCashCountDialog(
                requireContext()) { name ->
                cashViewModel.saveToHistory(accountViewModel.currentAccount.value!!.id, name)
            }
        } else {
            DialogUtils.showLicenseRequiredDialog(
                requireContext()
            ) {
                val intent = Intent(requireContext(), LicensesActivity::class.java)
                startActivity(intent)
            }
        }
    }
