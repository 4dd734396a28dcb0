/*
 * Shows a bottom sheet that creates a target for one currency. newInstance stores the currency
 * code in the arguments, onCreate reads it back, and onViewCreated wires the account field and the
 * accept button. The chosen account lives in the view model's currentAccount flow: the sheet
 * collects it to fill the account field and reads it once when accepting. Accepting builds a
 * TargetEntity, hands it to the view model and dismisses the sheet from the view model's callback.
 * currencyCode has to be set in onCreate before the account dialog or the accept button is used.
 */
package dramelio.miefectivo.ui.components.bottomsheets.targets.add

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import dramelio.miefectivo.R
import dramelio.miefectivo.data.local.entity.TargetEntity
import dramelio.miefectivo.databinding.BottomSheetAddTargetBinding
import dramelio.miefectivo.ui.components.bottomsheets.targets.add.viewmodel.AddTargetViewModel

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddTargetBottomSheetDialog : Hilt_AddTargetBottomSheetDialog() {
    private var _binding: BottomSheetAddTargetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this throws.
     */
    private val binding get() = _binding!!

    private val viewModel: AddTargetViewModel by viewModels()
    private lateinit var currencyCode: String

    companion object {
        private const val ARG_CURRENCY_CODE = "currency_code"

        /**
         * Putting the code in the arguments bundle instead of a constructor means a recreated
         * fragment gets the same code back.
         */
        fun newInstance(currencyCode: String): AddTargetBottomSheetDialog {
            val fragment = AddTargetBottomSheetDialog()
            val args = Bundle()
            args.putString(ARG_CURRENCY_CODE, currencyCode)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both branches fall back to "-" when no currency code was stored.
            currencyCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getString(ARG_CURRENCY_CODE, "-")
            } else {
                it.getString(ARG_CURRENCY_CODE) ?: "-"
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetAddTargetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupListeners()
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // Each emission rewrites the field, so an account picked in the dialog reaches the
            // text through this flow, and a null account clears it.
            viewModel.currentAccount.collect { account ->
                account?.let {
                    binding.autoCompleteAccount.setText(it.name)
                } ?: run {
                    binding.autoCompleteAccount.setText(null)
                }
            }
        }
    }

    private fun setupListeners() {
        binding.textInputLayoutAccount.setEndIconOnClickListener {
            showAccountSelectorDialog()
        }
        binding.autoCompleteAccount.setOnClickListener {
            showAccountSelectorDialog()
        }
        binding.buttonAccept.setOnClickListener {
            validateAndAccept()
        }
    }

    private fun showAccountSelectorDialog() {
        // The coroutine is tied to the view lifecycle, so it is cancelled once the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val accounts = viewModel.getAvailableAccounts(currencyCode)
            val accountNames = accounts.map { it.name }.toTypedArray()

            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.title_account_selector_dialog))
                .setItems(accountNames) { dialog, which ->
                    viewModel.setCurrentAccount(accounts[which])
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun validateAndAccept() {
        val amount = binding.textInputEditTextAmount.text.toString().trim()
        // Reads the current value once instead of collecting the flow.
        val account = viewModel.currentAccount.value

        // The text was trimmed, so whitespace-only input counts as empty, as does text that is no
        // number (a lone ".").
        if (amount.isBlank() || amount.length <= 0 || amount.toDoubleOrNull() == null) {
            // Validation stops here, so the account error only appears once the amount is valid;
            // for example "12.5" passes and "abc" fails.
            binding.textInputLayoutAmount.error = getString(R.string.empty_field_error)
        } else {
            binding.textInputLayoutAmount.error = null
            binding.textInputLayoutAmount.isErrorEnabled = false

            if (account != null) {
                binding.textInputLayoutAccount.error = null
                binding.textInputLayoutAccount.isErrorEnabled = false

                addTarget(amount.toDouble(), account.id)
            } else {
                binding.textInputLayoutAccount.error = getString(R.string.empty_field_error)
            }
        }
    }

    private fun addTarget(amount: Double, accountId: Long) {
        val target = TargetEntity(
            accountId = accountId,
            currencyCode = currencyCode,
            amount = amount
        )
        // The sheet closes only when the view model invokes this callback.
        viewModel.addTarget(target) {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view.
        _binding = null
    }
}
