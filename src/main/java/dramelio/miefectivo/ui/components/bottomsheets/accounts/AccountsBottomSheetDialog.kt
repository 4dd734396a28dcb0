/*
 * onViewCreated builds the adapter, whose tap handler writes the selection to the view model and
 * closes the sheet. It then collects the account list and the current account together while the
 * view is started. Each emission passes the list and the current id to the adapter, so the check
 * mark follows a change in either flow. New accounts come back into the list through that same
 * collection.
 */
package dramelio.miefectivo.ui.components.bottomsheets.accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dramelio.miefectivo.R
import dramelio.miefectivo.databinding.BottomSheetAccountsBinding
import dramelio.miefectivo.ui.components.bottomsheets.accounts.adapters.AccountsAdapter
import dramelio.miefectivo.ui.components.bottomsheets.accounts.viewmodel.AccountViewModel
import dramelio.miefectivo.util.dialog.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Lists the accounts with the current one marked; a tap makes an account current, and the add
 * button creates one. The view model is the activity's, shared with HomeFragment.
 */
class AccountsBottomSheetDialog : BottomSheetDialogFragment() {

    private var _binding: BottomSheetAccountsBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * The view model is scoped to the activity, so it and its eagerly started flows outlive this
     * sheet.
     */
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
            // Dismissing right after the call is fine because setCurrentAccount launches in the
            // view model's scope, which closing the sheet does not cancel.
            dismiss()
        }
        binding.accountsList.adapter = accountsAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, picking
            // up the latest StateFlow values.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine emits once both flows have a value and then on each change of either.
                // Both are StateFlows that start with values, so the first list shows at once.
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
        DialogUtils.showNameInputDialog(requireContext(), R.string.action_add_account, R.string.hint_account) { name ->
            accountViewModel.addAccount(name)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view be freed while the fragment instance stays alive.
        _binding = null
    }
}
