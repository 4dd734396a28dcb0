/*
 * Drives the cash-count home screen. It inflates a view binding and wires the bills and coins
 * lists to two adapters, whose row callbacks each start a coroutine on the view's lifecycle scope.
 * While the view is started, it collects account, currency, denomination, total, target and
 * remaining-operation state from two activity-scoped view models. Toolbar, currency selector,
 * share, save, reset and manage buttons turn user actions into view-model calls, dialogs or new
 * activities, and internal helpers switch each list section between loading, content and message
 * states. Setup runs in onViewCreated once the binding exists, and the binding is cleared in
 * onDestroyView.
 */
package dramelio.miefectivo.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dramelio.miefectivo.R
import dramelio.miefectivo.data.local.entity.AccountEntity
import dramelio.miefectivo.data.local.entity.CurrencyEntity
import dramelio.miefectivo.databinding.FragmentHomeBinding
import dramelio.miefectivo.ui.components.bottomsheets.accounts.viewmodel.AccountViewModel
import dramelio.miefectivo.ui.components.bottomsheets.sharecount.ShareCountBottomSheetDialog
import dramelio.miefectivo.ui.denominations.DenominationsActivity
import dramelio.miefectivo.ui.help.license.HelpLicenseActivity
import dramelio.miefectivo.ui.home.adapters.DenominationsAdapter
import dramelio.miefectivo.ui.home.viewmodel.CashViewModel
import dramelio.miefectivo.ui.licenses.LicensesActivity
import dramelio.miefectivo.util.dialog.DialogUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlin.random.Random
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, because the fragment instance can outlive
     * its view and must not keep the old view tree alive.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Non-null accessor that throws a NullPointerException if read before onCreateView or after
     * onDestroyView, so listeners and coroutines that reach it must be tied to the view lifecycle.
     */
    internal val binding get() = _binding!!

    // ViewModels
    internal val accountViewModel: AccountViewModel by activityViewModels()
    /**
     * Both view models are scoped to the hosting activity, so other fragments and bottom sheets of
     * that activity share these same instances and their state.
     */
    internal val cashViewModel: CashViewModel by activityViewModels()

    // Adapters
    internal lateinit var billsAdapter: DenominationsAdapter
    /**
     * Both adapters are lateinit and assigned only in setupRecyclerView; reading either before
     * that throws UninitializedPropertyAccessException.
     */
    internal lateinit var coinsAdapter: DenominationsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupRecyclerView runs before setupObservers and setupListeners, so the lateinit
        // adapters are assigned before any later step can reach them.
        setupToolbar()
        setupRecyclerView()
        setupObservers()
        setupListeners()

        // Posting defers randomAction until the view's message queue runs it, which is after
        // onViewCreated has returned and all setup above is done.
        view.post {
            randomAction()
        }
    }


    private fun setupToolbar() {
        // Returning true marks the menu click as handled; any other item id returns false and
        // falls through to default handling.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_change_account -> {
                    showAccountsBottomSheet()
                    true
                }

                else -> false
            }
        }
    }

    private fun showAccountsBottomSheet() {
        val bottomSheet = dramelio.miefectivo.ui.components.bottomsheets.accounts.AccountsBottomSheetDialog()
        // A new bottom sheet is created on every call and added to the parent fragment manager
        // under the tag "AccountsBottomSheet".
        bottomSheet.show(parentFragmentManager, "AccountsBottomSheet")
    }

    private fun setupRecyclerView() {
        // The callbacks must stay in the order the adapter expects: quick increase, quick decrease,
        // add, edit, increase, decrease, reset.
        billsAdapter = DenominationsAdapter(
            {
                // Every adapter callback launches on the view lifecycle scope, so work started
                // from a row is cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    incrementCashItem(it)
                }
            },
            {
                viewLifecycleOwner.lifecycleScope.launch {
                    decrementBillCashItem(it)
                }
            },
            { denominationId, quantity ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // The add callback is the only one taking two arguments, the denomination id
                    // and a quantity; the others receive a single value.
                    addBillCashItem(denominationId, quantity)
                }
            },
            {
                viewLifecycleOwner.lifecycleScope.launch {
                    editBillCashItem(it)
                }
            },
            {
                viewLifecycleOwner.lifecycleScope.launch {
                    increaseBillCashItem(it)
                }
            },
            {
                viewLifecycleOwner.lifecycleScope.launch {
                    decreaseBillCashItem(it)
                }
            },
            {
                viewLifecycleOwner.lifecycleScope.launch {
                    resetBillCashItem(it)
                }
            }
        )

        // The coins adapter's callbacks do the same jobs as the bills adapter's, so both lists edit
        // through one view model.
        coinsAdapter = DenominationsAdapter(
            {
                viewLifecycleOwner.lifecycleScope.launch {
                    incrementCashItem(it)
                }
            },
            {
                viewLifecycleOwner.lifecycleScope.launch {
                    decrementCashItem(it)
                }
            },
            { denominationId, quantity ->
                viewLifecycleOwner.lifecycleScope.launch {
                    addCoinCashItem(denominationId, quantity)
                }
            },
            {
                viewLifecycleOwner.lifecycleScope.launch {
                    editCoinCashItem(it)
                }
            },
            {
                viewLifecycleOwner.lifecycleScope.launch {
                    launchIncreaseCoinCashItem(it)
                }
            },
            {
                viewLifecycleOwner.lifecycleScope.launch {
                    decreaseCoinCashItem(it)
                }
            },
            {
                viewLifecycleOwner.lifecycleScope.launch {
                    resetCoinCashItem(it)
                }
            }
        )

        // Each list gets its own vertical LinearLayoutManager; a RecyclerView without a layout
        // manager lays out no rows.
        binding.billsList.apply {
            adapter = billsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.coinsList.apply {
            adapter = coinsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun setupObservers() {
        // Observar cuenta actual
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector gets its own launch because the calls inside one repeatOnLifecycle
            // block run in sequence, so a collector that keeps suspending would hold back the ones
            // after it. repeatOnLifecycle cancels the block when the view drops below STARTED and
            // starts it again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeCurrentAccount()
            }
        }

        // Observar moneda actual
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeCurrentCurrency()
            }
        }

        // Observar billetes y monedas
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectDenominationStates()
            }
        }

        // Observar total para habilitar compartir y guardar
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectTotalAmount()
            }
        }

        // Observar meta actual
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectCurrentTarget()
            }
        }

        // Observar operaciones restantes
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectRemainingOperations()
            }
        }
    }

    private fun setupListeners() {
        // Selector de moneda
        binding.currencySelector.setOnClickListener {
            showCurrencySelectorDialog()
        }

        // Sumar equivalentes
        binding.imageEquivalents.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                showEquivalentsOrLicenseRequired()
            }
        }

        // Compartir cuenta
        binding.imageShareCount.setOnClickListener {
            // Both the current account and currency are read with !!, so this click requires both
            // to be loaded when it arrives.
            val accountId = accountViewModel.currentAccount.value!!.id
            // The tag is a localized title formatted with the currency code, and it is passed
            // together with the account id to getCurrentCount.
            val cashTag = getString(R.string.alternative_title_qr_dialog, cashViewModel.currentCurrency.value!!.code)

            val cash = cashViewModel.getCurrentCount(accountId, cashTag)

            // A null count produces a short unknown-error toast instead of the share sheet.
            if (cash != null) {
                // Crear y mostrar el ShareCountBottomSheetDialog
                val shareCountBottomSheetDialog = ShareCountBottomSheetDialog.newInstance(cash)
                shareCountBottomSheetDialog.show(parentFragmentManager, "ShareCountDialog")
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.unknown_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Guardar
        binding.imageSave.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                saveCashOrLicenseRequired()
            }
        }

        // Resetear todas las denominaciones
        binding.imageResetAllDenominations.setOnClickListener {
            // The reset dialog opens only when a currency is selected; with none, the click does
            // nothing.
            val currency = cashViewModel.currentCurrency.value
            if (currency != null) {
                showResetAllDenominationsDialog(currency, requireContext())
            }
        }

        binding.manageDenominationsButton.setOnClickListener {
            // Opens DenominationsActivity as a separate screen; when the user comes back, onResume
            // refreshes the target.
            val intent = Intent(requireContext(), DenominationsActivity::class.java)
            startActivity(intent)
        }

    }

    internal fun updateToolbarTitle(account: AccountEntity) {
        binding.toolbar.title = account.name
    }

    internal fun updateCurrencySelector(currency: CurrencyEntity) {
        // Actualizar el texto del botón selector de moneda
        val displayText = String.format("${currency.name} (${currency.code})")
        // The label reads "name (code)", for example a currency named Euro with code EUR shows
        // "Euro (EUR)". The selector dialog builds its item labels the same way.
        binding.currencySelector.setText(displayText)
    }

    private fun showCurrencySelectorDialog() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The list is read once when the dialog opens, and the tapped index `which` maps back
            // into this same list, so labels and picks stay aligned even if the view model's list
            // changes later. An empty list yields a dialog with only a title.
            val currencies = cashViewModel.currencies.value
            val currencyLabels = currencies.map { "${it.name} (${it.code})" }.toTypedArray()

            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.title_current_selector_dialog))
                .setItems(currencyLabels) { dialog, which ->
                    cashViewModel.setCurrentCurrency(currencies[which])
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun showResetAllDenominationsDialog(currency: CurrencyEntity, context: Context) {
        // Only the positive button resets denominations, through restartAllDenominationsWithCash.
        // The cancel button has no listener and just closes the dialog. The message names the
        // currency code.
        MaterialAlertDialogBuilder(context)
            .setTitle(getString(R.string.title_reset_denomination_dialog))
            .setMessage(getString(R.string.message_reset_denomination_dialog, currency.code))
            .setPositiveButton(getString(R.string.action_accept)) { dialog, _ ->
                cashViewModel.restartAllDenominationsWithCash()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.action_cancel), null)
            .show()
    }

    // Métodos auxiliares para actualizar UI
    internal fun showDenominationsProgressBar() {
        // Puts both sections into the loading state. Each section has three views (list, message
        // text, progress bar), and every helper below leaves exactly one of them visible for the
        // section it touches.
        binding.billsList.visibility = View.GONE
        binding.textViewBillsMessage.visibility = View.GONE

        binding.coinsList.visibility = View.GONE
        binding.textViewCoinsMessage.visibility = View.GONE

        binding.progressBarBills.visibility = View.VISIBLE
        binding.progressBarCoins.visibility = View.VISIBLE
    }

    internal fun showBillsContent() {
        binding.progressBarBills.visibility = View.GONE
        binding.textViewBillsMessage.visibility = View.GONE
        binding.billsList.visibility = View.VISIBLE
    }

    internal fun showCoinsContent() {
        binding.progressBarCoins.visibility = View.GONE
        binding.textViewCoinsMessage.visibility = View.GONE
        binding.coinsList.visibility = View.VISIBLE
    }

    internal fun showBillsMessage(message: String) {
        binding.billsList.visibility = View.GONE
        binding.progressBarBills.visibility = View.GONE
        binding.textViewBillsMessage.visibility = View.VISIBLE
        binding.textViewBillsMessage.text = message
    }

    internal fun showCoinsMessage(message: String) {
        binding.coinsList.visibility = View.GONE
        binding.progressBarCoins.visibility = View.GONE
        binding.textViewCoinsMessage.visibility = View.VISIBLE
        binding.textViewCoinsMessage.text = message
    }

    internal fun enableShareCashCountButton() {
        // The enable and disable helpers toggle clickable and focusable together and switch alpha
        // between 1.0 and 0.38, so a disabled button looks dimmed and ignores taps and focus.
        binding.imageShareCount.isClickable = true
        binding.imageShareCount.isFocusable = true
        binding.imageShareCount.alpha = 1.0f
    }

    internal fun disableShareCashCountButton() {
        binding.imageShareCount.isClickable = false
        binding.imageShareCount.isFocusable = false
        binding.imageShareCount.alpha = 0.38f
    }

    /**
     * Follows the same enable and disable pattern as the share button, applied to the save button.
     */
    internal fun enableSaveCashCountButton() {
        binding.imageSave.isClickable = true
        binding.imageSave.isFocusable = true
        binding.imageSave.alpha = 1.0f
    }

    internal fun disableSaveCashCountButton() {
        binding.imageSave.isClickable = false
        binding.imageSave.isFocusable = false
        binding.imageSave.alpha = 0.38f
    }

    private fun randomAction() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The prompts appear only when hasExpirationDate returns false; otherwise the
            // coroutine ends without showing a dialog.
            if (!cashViewModel.hasExpirationDate()) {

                // nextInt(1, 6) excludes its upper bound, so it yields 1 to 5 with equal chance.
                // Values 1, 3 and 5 show the license-benefits dialog (3 in 5), and 2 and 4 show
                // the support-group dialog (2 in 5).
                when (Random.nextInt(1, 6)) {
                    1 -> {
                        DialogUtils.showLicenseBenefitsDialog(requireContext()) {
                            val intent = Intent(requireContext(), LicensesActivity::class.java)
                            // The dialog's action opens LicensesActivity.
                            startActivity(intent)
                        }
                    }

                    2 -> {
                        DialogUtils.showJoinSupportGroupDialog(requireContext()) {
                            // The dialog's action calls HelpLicenseActivity.goToTelegram with the
                            // current context.
                            HelpLicenseActivity.goToTelegram(requireContext())
                        }
                    }

                    3 -> {
                        DialogUtils.showLicenseBenefitsDialog(requireContext()) {
                            val intent = Intent(requireContext(), LicensesActivity::class.java)
                            startActivity(intent)
                        }
                    }

                    4 -> {
                        DialogUtils.showJoinSupportGroupDialog(requireContext()) {
                            HelpLicenseActivity.goToTelegram(requireContext())
                        }
                    }

                    5 -> {
                        DialogUtils.showLicenseBenefitsDialog(requireContext()) {
                            val intent = Intent(requireContext(), LicensesActivity::class.java)
                            startActivity(intent)
                        }
                    }
                }
            }
        }


    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment returns to the foreground. If the account or currency has
        // not loaded yet, its id or code is passed as null, along with the current total.
        cashViewModel.refreshTarget(
            accountViewModel.currentAccount.value?.id,
            cashViewModel.currentCurrency.value?.code,
            cashViewModel.totalAmount.value
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the old view tree after super.onDestroyView; any
        // later read through binding throws.
        _binding = null
    }
}
