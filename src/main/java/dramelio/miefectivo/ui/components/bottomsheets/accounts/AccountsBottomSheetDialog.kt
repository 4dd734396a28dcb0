package dramelio.miefectivo.ui.components.bottomsheets.accounts

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dramelio.miefectivo.R
import dramelio.miefectivo.databinding.BottomSheetAccountsBinding
import dramelio.miefectivo.ui.components.bottomsheets.accounts.adapters.AccountsAdapter
import dramelio.miefectivo.ui.components.bottomsheets.accounts.viewmodel.AccountViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Lists the accounts with the current one marked; a tap makes an account current, and the add
 * button creates one. The view model is the activity's, shared with HomeFragment.
 */
class AccountsBottomSheetDialog : BottomSheetDialogFragment() {

    private var _binding: BottomSheetAccountsBinding? = null
    private val binding get() = _binding!!

    private val accountViewModel: AccountViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetAccountsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val accountsAdapter = AccountsAdapter { account ->
            accountViewModel.setCurrentAccount(account)
            dismiss()
        }
        binding.accountsList.adapter = accountsAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                combine(accountViewModel.accounts, accountViewModel.currentAccount) { accounts, current ->
                    Pair(accounts, current?.id)
                }.collect { (accounts, currentId) ->
                    accountsAdapter.submitList(accounts, currentId)
                }
            }
        }

        binding.addAccountButton.setOnClickListener {
            showAddAccountDialog()
        }
    }

    /** Asks for the new account's name; an empty name is refused with the field's error. */
    private fun showAddAccountDialog() {
        val context = requireContext()
        val input = TextInputEditText(context)
        val layout = TextInputLayout(context).apply {
            hint = getString(R.string.hint_account)
            addView(input)
        }
        val container = FrameLayout(context).apply {
            val padding = (20 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, 0)
            addView(layout)
        }
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(R.string.action_add_account)
            .setView(container)
            .setPositiveButton(R.string.action_accept, null)
            .setNegativeButton(R.string.action_cancel, null)
            .create()
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                val name = input.text?.toString()?.trim().orEmpty()
                if (name.isEmpty()) {
                    layout.error = getString(R.string.empty_field_error)
                } else {
                    accountViewModel.addAccount(name)
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
