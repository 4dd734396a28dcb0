/*
 * Shows a screen with two option lists and a license status card, and sends taps to other screens,
 * bottom sheets or a QR scan. License state flows from the shared view model's licenceState into
 * the status card, and into whether the history and QR options in the first list are marked
 * blocked. onResume asks the view model to check the license again, so the collector started in
 * setupObservers sees a fresh state each time the screen returns. The QR path runs from a tap
 * through the license check, then the camera-permission launcher, then the scan launcher, whose
 * text is deserialized into a count and shown in a breakdown sheet. The binding exists only
 * between onCreateView and onDestroyView.
 */
package dramelio.miefectivo.ui.more

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import dramelio.miefectivo.R
import dramelio.miefectivo.data.dataclass.MoreOption
import dramelio.miefectivo.data.local.serializer.count.JsonCountSerializer
import dramelio.miefectivo.data.repository.LicencesApklisRepository
import dramelio.miefectivo.databinding.FragmentMoreBinding
import dramelio.miefectivo.ui.aboutus.AboutUsActivity
import dramelio.miefectivo.ui.components.bottomsheets.breakdown.CountBreakdownBottomSheetDialog
import dramelio.miefectivo.ui.components.bottomsheets.feedback.FeedbackBottomSheetDialog
import dramelio.miefectivo.ui.components.bottomsheets.ourapps.OurAppsBottomSheetDialog
import dramelio.miefectivo.ui.components.bottomsheets.socialnetworks.SocialNetworksBottomSheetDialog
import dramelio.miefectivo.ui.components.qr.QrScannerActivity
import dramelio.miefectivo.ui.denominations.DenominationsActivity
import dramelio.miefectivo.ui.exchangerate.ExchangeRateActivity
import dramelio.miefectivo.ui.history.HistoryActivity
import dramelio.miefectivo.ui.licenses.LicensesActivity
import dramelio.miefectivo.ui.more.adapters.MoreAdapter
import dramelio.miefectivo.ui.more.viewmodel.MoreViewModel
import dramelio.miefectivo.ui.settings.SettingsActivity
import dramelio.miefectivo.util.date.DateUtils
import dramelio.miefectivo.util.dialog.DialogUtils
import dramelio.miefectivo.util.shareapp.ShareApp

import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the destroyed view hierarchy is not
     * held by the fragment.
     */
    private var _binding: FragmentMoreBinding? = null
    /**
     * Non-null accessor for _binding; reading it before onCreateView or after onDestroyView throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Both adapters are created in setupRecyclerView, so updateMainOptions and updateOtherOptions
     * must not run before it.
     */
    private lateinit var principalAdapter: MoreAdapter
    private lateinit var othersAdapter: MoreAdapter
    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance and
     * its license state.
     */
    internal val viewModel: MoreViewModel by activityViewModels()
    /**
     * Both launchers are assigned in initializeLaunchers during onCreate; launching either before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var qrScannerLauncher: ActivityResultLauncher<ScanOptions>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen before the fragment reaches STARTED;
        // registerForActivityResult throws if called later in the lifecycle.
        initializeLaunchers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
        setupObservers()
        setupListeners()
    }

    /**
     * Registers the camera-permission and scan launchers. A granted permission goes straight to
     * the scanner and a refusal goes to handlePermissionDenied. A scan result with null contents,
     * such as a cancelled scan, does nothing.
     */
    private fun initializeLaunchers() {
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                launchQrScanner()
            } else {
                handlePermissionDenied()
            }
        }

        qrScannerLauncher = registerForActivityResult(ScanContract()) { result ->
            result.contents?.let { contents ->
                val serializer = JsonCountSerializer()
                // The scanned text is read as JSON; a null count means it did not parse into a
                // count, and the user gets an error dialog instead of a sheet.
                val count = serializer.deserialize(contents)

                if (count != null) {
                    // isQrScanned = true marks the count as coming from a scan.
                    val dialog = CountBreakdownBottomSheetDialog.newInstance(count,
                        isQrScanned = true)

                    dialog.show(parentFragmentManager, "CountBreakdownDialog")
                } else {
                    DialogUtils.showInformativeDialog(requireContext(),
                        message = getString(R.string.qr_incorrect_error))
                }
            }
        }
    }

    private fun setupToolbar() {
        // Returning true marks the item as handled; any other item id returns false so the click
        // is passed on.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_settings -> {
                    startActivity(Intent(
                        requireContext(), SettingsActivity::class.java)
                    )
                    true
                }

                R.id.action_share_app -> {
                    ShareApp.start(requireContext())
                    true
                }

                R.id.action_about_us -> {
                    startActivity(Intent(
                        requireContext(), AboutUsActivity::class.java)
                    )
                    true
                }
                else -> false
            }
        }
    }

    private fun setupRecyclerView() {
        // Options are matched by their displayed name, read from the same string resources used in
        // updateMainOptions, so two options sharing a string would both run the first matching
        // branch; a name matching no branch does nothing.
        principalAdapter = MoreAdapter { option ->
            when (option.name) {
                getString(R.string.option_01_principal_more_fragment) -> {
                    startActivity(Intent(requireContext(), DenominationsActivity::class.java))
                }
                getString(R.string.option_02_principal_more_fragment) -> {
                    startActivity(Intent(requireContext(), ExchangeRateActivity::class.java))
                }
                getString(R.string.option_03_principal_more_fragment) -> {
                    // The license check runs in a coroutine tied to the view's lifecycle, so it is
                    // cancelled if the view is destroyed before it finishes.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val hasExpiratioDate = viewModel.hasExpirationDate()
                        // Only the presence of a stored expiration date is checked here; without
                        // one the user is offered the licenses screen instead.
                        if (hasExpiratioDate) {
                            startActivity(Intent(requireContext(), HistoryActivity::class.java))
                        } else {
                            DialogUtils.showLicenseRequiredDialog(requireContext()) {
                                startActivity(Intent(
                                    requireContext(), LicensesActivity::class.java))
                            }
                        }
                    }
                }
                getString(R.string.option_04_principal_more_fragment) -> {
                    // The QR option needs both a stored expiration date and the camera permission;
                    // with the date but no permission it goes through requestCameraPermission,
                    // which still launches the scanner if it finds the permission granted.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val hasExpiratioDate = viewModel.hasExpirationDate()
                        if (hasExpiratioDate) {
                            val hasPermission = viewModel.hasCameraPermission()
                            if (hasPermission) {
                                launchQrScanner()
                            } else {
                                requestCameraPermission()
                            }
                        } else {
                            DialogUtils.showLicenseRequiredDialog(requireContext()) {
                                startActivity(Intent(
                                    requireContext(), LicensesActivity::class.java))
                            }
                        }
                    }
                }
            }
        }

        // Secondary options open the store page or a bottom sheet, matched by name the same way as
        // the principal list.
        othersAdapter = MoreAdapter { option ->
            when (option.name) {
                getString(R.string.option_01_others_more_fragment) -> {
                    goToMiEfectivo(context = requireContext())
                }
                getString(R.string.option_02_others_more_fragment) -> {
                    OurAppsBottomSheetDialog.newInstance()
                        .show(parentFragmentManager, "OurAppsBottomSheet")
                }
                getString(R.string.option_03_others_more_fragment) -> {
                    SocialNetworksBottomSheetDialog.newInstance()
                        .show(parentFragmentManager, "SocialNetworksBottomSheet")
                }
                getString(R.string.option_04_others_more_fragment) -> {
                    FeedbackBottomSheetDialog().show(parentFragmentManager, "FeedbackBottomSheet")
                }
            }
        }

        binding.recyclerViewPrincipal.apply {
            adapter = principalAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.recyclerViewOthers.apply {
            adapter = othersAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // The first list is filled without a license flag, so its blocked state comes from the
        // stored expiration date until the collector reports a license state.
        updateMainOptions()
        updateOtherOptions()
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the fragment reaches STARTED and stops below it, so the
            // latest state is re-applied after returning from another screen. It ends with the
            // view, so a new view gets the only collector.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each state sets the status card; only Active and ActiveOffline also rebuild the
                // first list with history and QR unblocked.
                viewModel.licenceState.collect { state ->
                    when (state) {
                        is LicencesApklisRepository.LicenceStatus.Verifying -> showStatusVerifying()

                        is LicencesApklisRepository.LicenceStatus.Active -> {
                            showActiveStatus()

                            val hasExpirationDate = viewModel.hasExpirationDate()

                            if (!hasExpirationDate) {
                                // On an online Active state with no stored date, a new deadline
                                // from DateUtils.getFutureTimeMillis(370) is saved so later Error
                                // states have a date to compare against; an existing date is kept,
                                // not extended.
                                val validUntil = DateUtils.getFutureTimeMillis(370)
                                viewModel.saveExpirationDate(validUntil)
                            }

                            updateMainOptions(true)
                        }

                        is LicencesApklisRepository.LicenceStatus.ActiveOffline -> {
                            // ActiveOffline leaves the stored expiration date untouched.
                            showActiveStatus()
                            updateMainOptions(true)
                        }

                        is LicencesApklisRepository.LicenceStatus.Inactive -> {
                            showInactiveStatus()
                            // Removing the date makes later hasExpirationDate checks false, which
                            // blocks history and QR on their next tap.
                            viewModel.clearExpirationDate()
                        }

                        is LicencesApklisRepository.LicenceStatus.Error -> {
                            // On an Error state the stored date decides: none means inactive,
                            // otherwise the license stays active until the stored time passes.
                            val hasExpirationDate = viewModel.hasExpirationDate()

                            if (!hasExpirationDate) {
                                showInactiveStatus()
                                viewModel.clearExpirationDate()
                            } else {
                                val now = System.currentTimeMillis()
                                val last = viewModel.getExpiationDate()

                                // Example: with last one hour after now the card shows active;
                                // once now passes last the card shows inactive and the date is
                                // cleared, so the next Error goes straight to the no-date branch.
                                if (now <= last) {
                                    showActiveStatus()
                                } else {
                                    showInactiveStatus()
                                    viewModel.clearExpirationDate()
                                }
                            }


                        }
                    }
                }
            }
        }
    }

    private fun setupListeners() {
        binding.btnVerifyLicense.setOnClickListener {
            // Verification runs in the view model; its result reaches the screen only through
            // licenceState.
            viewModel.verifyLicence()
        }

        binding.btnManageLicense.setOnClickListener {
            startActivity(Intent(requireContext(), LicensesActivity::class.java))
        }
    }

    /**
     * A null licenseIsActive falls back to the stored expiration date. Example:
     * updateMainOptions(true) gives isBlocked = false for history and QR; updateMainOptions() with
     * no stored date gives isBlocked = true for both.
     */
    internal fun updateMainOptions(licenseIsActive: Boolean? = null){
        lifecycleScope.launch {
            val hasExpiratioDate = viewModel.hasExpirationDate()
            Log.d("error_7", hasExpiratioDate.toString())

            // The list is replaced whole each call; only the third and fourth entries set
            // isBlocked.
            principalAdapter.submitList(
                listOf(
                    MoreOption(
                        name = getString(R.string.option_01_principal_more_fragment),
                        icon = R.drawable.ic_paid_24,
                        openWindows = true,
                    ),
                    MoreOption(
                        name = getString(R.string.option_02_principal_more_fragment),
                        icon = R.drawable.ic_currency_exchange_24,
                        openWindows = true,
                    ),
                    MoreOption(
                        name = getString(R.string.option_03_principal_more_fragment),
                        icon = R.drawable.ic_history_24,
                        openWindows = true,
                        isBlocked = !(licenseIsActive ?: viewModel.hasExpirationDate())
                    ),
                    MoreOption(
                        name = getString(R.string.option_04_principal_more_fragment),
                        icon = R.drawable.ic_qr_code_scanner_24,
                        openWindows = true,
                        isBlocked = !(licenseIsActive ?: viewModel.hasExpirationDate())
                    ),
                )
            )
        }
    }

    /**
     * Fixed list with no license-dependent entries, filled once per view.
     */
    private fun updateOtherOptions() {
        othersAdapter.submitList(
            listOf(
                MoreOption(
                    name = getString(R.string.option_01_others_more_fragment),
                    icon = R.drawable.ic_wand_stars_24,
                    openWindows = true
                ),
                MoreOption(
                    name = getString(R.string.option_02_others_more_fragment),
                    icon = R.drawable.ic_view_apps_24,
                    openWindows = true
                ),
                MoreOption(
                    name = getString(R.string.option_03_others_more_fragment),
                    icon = R.drawable.ic_communities_24,
                    openWindows = true
                ),
                MoreOption(
                    name = getString(R.string.option_04_others_more_fragment),
                    icon = R.drawable.ic_feedback_24,
                    openWindows = true
                )
            )
        )
    }

    internal fun launchQrScanner() {
        // Restricts the scan to QR codes on camera id 0 with orientation locked and uses
        // QrScannerActivity as the capture screen; the result arrives in the callback registered
        // in initializeLaunchers.
        val options = ScanOptions().apply {
            setDesiredBarcodeFormats(ScanOptions.QR_CODE)
            setCameraId(0)
            setBeepEnabled(true)
            setBarcodeImageEnabled(true)
            setOrientationLocked(true)
            setCaptureActivity(QrScannerActivity::class.java)
        }
        qrScannerLauncher.launch(options)
    }

    /**
     * Hides the message and both buttons while a check is in progress; the icon keeps whatever the
     * previous state set.
     */
    internal fun showStatusVerifying() {
        binding.textViewLicenceStatus.text = getString(R.string.checking)
        binding.textViewLicenseMessage.visibility = View.GONE
        binding.btnVerifyLicense.visibility = View.GONE
        binding.btnManageLicense.visibility = View.GONE
    }

    /**
     * Shows the active message and hides both buttons; only the inactive state shows them.
     */
    internal fun showActiveStatus() {
        binding.iconLicense.setImageResource(R.drawable.ic_license_24)
        binding.textViewLicenceStatus.text = getString(R.string.active)
        binding.textViewLicenseMessage.visibility = View.VISIBLE
        binding.textViewLicenseMessage.text = getString(R.string.license_message_active)
        binding.btnVerifyLicense.visibility = View.GONE
        binding.btnManageLicense.visibility = View.GONE
    }

    /**
     * Shows both buttons so the user can retry verification or open the licenses screen.
     */
    internal fun showInactiveStatus() {
        binding.iconLicense.setImageResource(R.drawable.ic_unlicense_24)
        binding.textViewLicenceStatus.text = getString(R.string.inactive)
        binding.textViewLicenseMessage.visibility = View.VISIBLE
        binding.textViewLicenseMessage.text = getString(R.string.license_message_inactive)
        binding.btnVerifyLicense.visibility = View.VISIBLE
        binding.btnManageLicense.visibility = View.VISIBLE
    }

    /**
     * Opens the store page in whatever activity handles ACTION_VIEW for the URI; with none
     * available startActivity throws ActivityNotFoundException, which becomes a long toast.
     */
    private fun goToMiEfectivo(context: Context) {
        val url = "https://apklis.cu/application/dramelio.miefectivo"
        val uri = Uri.parse(url)

        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = uri
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, context.getString(R.string.application_not_available), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Checks the permission again first, so a grant made outside this screen leads straight to the
     * scanner; if a rationale should be shown the dialog asks before requesting, otherwise the
     * system prompt appears directly.
     */
    internal fun requestCameraPermission() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                launchQrScanner()
            }

            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.CAMERA
            ) -> {
                DialogUtils.showPermissionRationaleDialog(requireContext()) {
                    requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }

            else -> {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * After a refusal, a true rationale flag means the user can still be asked, so the dialog
     * offers another request; false after a refusal usually means further requests are suppressed
     * by the system, so only a toast is shown.
     */
    private fun handlePermissionDenied() {
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            DialogUtils.showPermissionRationaleDialog(requireContext()) {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.permission_permanently_denied_error),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume triggers a new license check, whose result reaches the collector started in
        // setupObservers through licenceState.
        viewModel.checkIsLicenseActive()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped here rather than in onDestroy.
        _binding = null
    }
}
