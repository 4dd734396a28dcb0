/*
 * Shows the view model's licenses in a list and lets the user buy one through the Apklis license
 * validator. onCreate inflates the layout, pads it for the system bars, then sets up the toolbar,
 * the list and the observer in that order. The adapter has to exist before the observer submits
 * lists to it. Each buy tap marks its row busy, checks connectivity and the Apklis permission,
 * then calls purchaseLicense. Every outcome path clears the busy row with NO_POSITION, and a paid
 * success stores an expiration date and closes the screen.
 */
package dramelio.miefectivo.ui.licenses

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dramelio.miefectivo.R
import dramelio.miefectivo.databinding.ActivityLicensesBinding
import dramelio.miefectivo.ui.aboutus.AboutUsActivity
import dramelio.miefectivo.ui.help.license.HelpLicenseActivity
import dramelio.miefectivo.ui.licenses.adapters.LicensesAdapter
import dramelio.miefectivo.ui.licenses.viewmodel.LicensesViewModel
import dramelio.miefectivo.util.connectivity.ConnectivityManager
import dramelio.miefectivo.util.date.DateUtils
import dramelio.miefectivo.util.dialog.DialogUtils
import cu.uci.android.apklis_license_validator.ApklisLicenseValidator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LicensesActivity : Hilt_LicensesActivity() {

    companion object {
        /**
         * Permission name that canAccessApklis checks at runtime before any purchase is started.
         */
        private const val APKLIS_PERMISSION = "cu.uci.android.apklis.READ_ACCOUNT_DATA"
    }

    private lateinit var binding: ActivityLicensesBinding
    /**
     * viewModels() scopes this to the activity, so the same instance and its licenses flow survive
     * recreation such as rotation.
     */
    private val viewModel: LicensesViewModel by viewModels()
    /**
     * Assigned in setupRecyclerView; setupObservers must run after that, or submitList would hit
     * an uninitialized lateinit property and throw.
     */
    private lateinit var adapter: LicensesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityLicensesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After enableEdgeToEdge, padding the root by the system bar insets keeps content from
        // under the status and navigation bars; the insets are returned unconsumed so children
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setupToolbar()
        setupRecyclerView()
        setupObservers()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                finish()
            }
            // Returning true marks the item as handled; unknown ids return false and fall through
            // to default handling.
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_help -> {
                        startActivity(Intent(this@LicensesActivity, HelpLicenseActivity::class.java))
                        true
                    }
                    R.id.action_about_us -> {
                        startActivity(Intent(this@LicensesActivity, AboutUsActivity::class.java))
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // The lambda gets the tapped item and its row position. updateBuyState(position) marks
        // that row busy before any check runs, which is why each branch below resets it with
        // NO_POSITION.
        adapter = LicensesAdapter { item, position ->
            adapter.updateBuyState(position)
            val context = this@LicensesActivity

            // When offline, no purchase is attempted; the row is cleared and an internet error
            // dialog is shown.
            if (ConnectivityManager(context).isConnected()) {
                if (canAccessApklis()) {
                    // A fresh validator is created for each tap.
                    val validator = ApklisLicenseValidator.createInstance()

                    validator.purchaseLicense(context, item.uuid, object : ApklisLicenseValidator.LicenseCallback {
                        override fun onSuccess(response: Map<String, Any>) {
                            Log.d("License", "Purchase successful: $response")
                            // Safe casts turn missing or mistyped fields into false or empty, so a
                            // response without "paid" counts as unpaid instead of throwing.
                            val success = response["success"] as? Boolean ?: false
                            val paid = response["paid"] as? Boolean ?: false
                            val license = response["license"] as? String ?: ""

                            // Only success and paid together count as a completed purchase.
                            // item.duration is converted to Int and passed to getFutureTimeMillis,
                            // and the result is stored as the expiration date.
                            if (success && paid) {
                                Log.d("License", "Payment completed for license: $license")
                                viewModel.saveExpirationDate(DateUtils.getFutureTimeMillis(item.duration.toInt()))

                                DialogUtils.showInformativeDialog(
                                    this@LicensesActivity,
                                    true,
                                    getString(R.string.paid_license_success)
                                ) {
                                    finish()
                                }
                            } else if(response.containsKey("error")) {
                                // Reached only when the purchase is not both successful and paid
                                // and the map has an "error" key. A non-string error falls back to
                                // "Unknown error", and a response with neither case shows no
                                // dialog.
                                val errorMsg = response["error"] as? String ?: "Unknown error"
                                Log.e("License", "Purchase error: $errorMsg")

                                // The error text is placed between two resource strings;
                                // dismissing the dialog opens the help screen.
                                val info = "${getText(R.string.additional_generic_purchase_error_01)}$errorMsg${getString(R.string.additional_generic_purchase_error_02)}"

                                DialogUtils.showInformativeDialog(this@LicensesActivity, message = String.format(info)) {
                                    startActivity(Intent(this@LicensesActivity, HelpLicenseActivity::class.java))
                                }
                            }

                            // Runs after every success callback, whether or not the license was
                            // paid.
                            adapter.updateBuyState(RecyclerView.NO_POSITION)
                        }

                        override fun onError(error: ApklisLicenseValidator.LicenseError) {
                            Log.e("License", "Purchase failed: ${error.message}")

                            var info = ""
                            // Only these three codes produce a dialog; any other code is just
                            // logged before the row is cleared.
                            when(error.code) {
                                "PURCHASE_FAILED" -> {
                                    info = """${error.message} ${getString(R.string.code_purchase_failed)}"""
                                    DialogUtils.showInformativeDialog(this@LicensesActivity, message = info)
                                }
                                "INVALID_ARGUMENT" -> {
                                    info = """${error.message} ${getString(R.string.code_invalid_argument)}"""

                                    DialogUtils.showInformativeDialog(this@LicensesActivity, message = info)
                                }
                                "PURCHASE_ERROR" -> {
                                    info = """${error.message} ${getString(R.string.code_purchase_error)}"""
                                    DialogUtils.showInformativeDialog(this@LicensesActivity, message = info)
                                }
                            }

                            adapter.updateBuyState(RecyclerView.NO_POSITION)
                        }
                    })
                } else {
                    // Without the Apklis permission, the purchase is not started and the user is
                    // told why.
                    adapter.updateBuyState(RecyclerView.NO_POSITION)
                    val err = getString(R.string.apklis_permission_error)

                    DialogUtils.showInformativeDialog(context, message = err)
                }
            } else {
                adapter.updateBuyState(RecyclerView.NO_POSITION)
                val err = getString(R.string.internet_error)

                DialogUtils.showInformativeDialog(context, message = err)
            }
        }

        binding.licensesList.adapter = adapter
        // A vertical LinearLayoutManager lays out the rows.
        binding.licensesList.layoutManager = LinearLayoutManager(this)
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // Collection restarts each time the activity reaches STARTED and is cancelled when it
            // stops, so list updates are not applied in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.licenses.collect { licenses ->
                    adapter.submitList(licenses)
                }
            }
        }
    }

    // Purchases need the Apklis account data permission.
    private fun canAccessApklis(): Boolean {
        // Any result other than PERMISSION_GRANTED makes the click handler show the permission
        // error instead of purchasing.
        return checkSelfPermission(APKLIS_PERMISSION) == PackageManager.PERMISSION_GRANTED
    }
}
