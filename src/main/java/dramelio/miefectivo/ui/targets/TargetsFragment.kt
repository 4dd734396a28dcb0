/*
 * Shows a list of targets for one selected currency, with a row of currency chips, add, edit and
 * delete actions, and toolbar links for sharing and the about screen. onViewCreated wires the
 * toolbar, list, observers and listeners in that order. The observers collect two flows from an
 * activity-scoped view model while the view is STARTED: currencies rebuild the chips, and the
 * target state switches between the progress bar, the message panel and the list, and sets the add
 * button's visibility. A chip tap maps back to a currency through the chip id, which is the
 * currency's hashCode.
 */
package dramelio.miefectivo.ui.targets

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dramelio.miefectivo.R
import dramelio.miefectivo.data.local.entity.CurrencyEntity
import dramelio.miefectivo.databinding.FragmentTargetsBinding
import dramelio.miefectivo.ui.aboutus.AboutUsActivity
import dramelio.miefectivo.ui.components.bottomsheets.targets.add.AddTargetBottomSheetDialog
import dramelio.miefectivo.ui.components.bottomsheets.targets.edit.EditTargetBottomSheetDialog
import dramelio.miefectivo.ui.licenses.LicensesActivity
import dramelio.miefectivo.ui.targets.adapters.TargetsAdapter
import dramelio.miefectivo.ui.targets.viewmodel.TargetsViewModel
import dramelio.miefectivo.ui.targets.viewmodel.TargetsViewModel.TargetState
import dramelio.miefectivo.util.dialog.DialogUtils
import dramelio.miefectivo.util.shareapp.ShareApp
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TargetsFragment : Hilt_TargetsFragment() {

    private var _binding: FragmentTargetsBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView,
     * so only touch it while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the hosting activity, so the selected currency and target state are shared with
     * anything else there that asks for TargetsViewModel.
     */
    private val viewModel: TargetsViewModel by activityViewModels()
    /**
     * Assigned in setupRecyclerView; the Success branch of the target observer calls submitList on
     * it, so setupRecyclerView must run before setupObservers.
     */
    internal lateinit var adapter: TargetsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here because the fragment manager adds the returned root
        // itself.
        _binding = FragmentTargetsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
        setupObservers()
        setupListeners()
    }

    private fun setupToolbar() {
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_share_app -> {
                    ShareApp.start(requireContext())
                    true
                }

                R.id.action_about_us -> {
                    startActivity(Intent(requireContext(), AboutUsActivity::class.java))
                    true
                }

                else -> false
            }
        }
    }

    private fun setupRecyclerView() {
        // Edit opens a bottom sheet for the tapped target, while delete goes straight to the view
        // model; the list then changes only when the target flow emits a new state.
        adapter = TargetsAdapter(
            onEdit = { target ->
                EditTargetBottomSheetDialog
                    .newInstance(target)
                    .show(parentFragmentManager, "EditTargetBottomSheet")
            },
            onDelete = { target ->
                viewModel.deleteTarget(target)
            }
        )
        binding.targetsList.adapter = adapter
        binding.targetsList.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupObservers() {
        // Each flow gets its own coroutine because collect never returns, so a second collect
        // placed after it in the same block would never start. repeatOnLifecycle cancels
        // collection below STARTED and restarts it on return.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Observe currencies for chips
                viewModel.currencies.collect { currencies ->
                    populateChipGroup(currencies)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The add button is hidden during loading and error and shown for the empty state,
                // so the first target can still be created.
                viewModel.targets.collect { state ->
                    when (state) {
                        is TargetState.Loading -> {
                            showLoadingState()
                            binding.fabAdd.hide()
                        }

                        is TargetState.Empty -> {
                            showMessage(
                                icon = R.drawable.ic_data_alert_24,
                                title = getString(R.string.title_empty_state_targets_fragment),
                                message = getString(R.string.message_empty_state_targets_fragment)
                            )
                            binding.fabAdd.show()
                        }

                        is TargetState.Error -> {
                            showMessage(
                                icon = R.drawable.ic_warning_24,
                                title = getString(R.string.title_error),
                                message = state.message
                            )
                            binding.fabAdd.hide()
                        }

                        is TargetState.Success -> {
                            showContent()
                            adapter.submitList(state.targets)

                            // Verificar si existen cuentas disponibles para crear un objetivo
                            if (viewModel.isAvailableAccounts(viewModel.currentCurrency.value!!.code)) {
                                // On success the add button appears only when isAvailableAccounts
                                // returns true for the selected currency's code; this needs
                                // currentCurrency to be set before a Success state arrives.
                                binding.fabAdd.show()
                            } else {
                                binding.fabAdd.hide()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupListeners() {
        // An empty selection is ignored, so the view model keeps its previous currency.
        binding.chipGroupFilters.setOnCheckedStateChangeListener { _, checkedIds ->
            if (checkedIds.isEmpty()) return@setOnCheckedStateChangeListener

            // Find the matching currency by ID and set it
            viewModel.currencies.value.find {
                // createFilterChip set each chip id to the currency's hashCode, so a checked id of
                // 42 finds the currency whose hashCode is 42; if two currencies share a hash, the
                // first in the list wins.
                it.hashCode() == checkedIds.first()
            }?.let {
                viewModel.setCurrentCurrency(it)
            }
        }

        binding.fabAdd.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // If this check passes, the add sheet opens with the current currency code, and
                // nothing opens when no currency is selected. Otherwise a license dialog appears,
                // and its callback opens LicensesActivity.
                if (viewModel.hasExpirationDate()) {
                    // Enviar la moneda en texto a la clase
                    viewModel.currentCurrency.value?.let { currency ->
                        AddTargetBottomSheetDialog
                            .newInstance(currency.code)
                            .show(parentFragmentManager, "AddTargetBottomSheet")
                    }
                } else {
                    DialogUtils.showLicenseRequiredDialog(requireContext()) {
                        val intent = Intent(requireContext(), LicensesActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }

    }

    internal fun populateChipGroup(currencies: List<CurrencyEntity>) {
        // Clearing first means each currencies emission rebuilds the chips from scratch instead of
        // appending duplicates.
        binding.chipGroupFilters.removeAllViews()

        currencies.forEach { currency ->
            val chip = createFilterChip(currency)
            binding.chipGroupFilters.addView(chip)
        }
    }

    private fun createFilterChip(currency: CurrencyEntity): Chip {
        return (layoutInflater.inflate(
            R.layout.chip_individual_filter,
            binding.chipGroupFilters,
            false
        ) as Chip).apply {
            // Rebuilt chips restore the selection by matching the current currency's code, for
            // example "USD" checks the chip whose currency code is "USD".
            isChecked = currency.code == viewModel.currentCurrency.value?.code.toString()
            text = String.format("${currency.name} (${currency.code})")
            // This id is the only link setupListeners uses to map a checked chip back to its
            // currency.
            id = currency.hashCode()
            tag = currency
        }
    }

    /**
     * This and the next two methods each leave exactly one of the list, the message panel and the
     * progress bar visible.
     */
    internal fun showLoadingState() {
        binding.targetsList.visibility = View.GONE
        binding.linearLayoutEmptyState.visibility = View.GONE
        binding.progressBarTargets.visibility = View.VISIBLE
    }

    internal fun showMessage(icon: Int, title: String, message: String) {
        binding.targetsList.visibility = View.GONE
        binding.progressBarTargets.visibility = View.GONE
        binding.linearLayoutEmptyState.visibility = View.VISIBLE
        // The panel is reused for both the empty and the error state, so the icon and both texts
        // are reset on every call.
        binding.imageViewMessageIcon.setImageResource(icon)
        binding.textViewTitle.text = title
        binding.textViewMessage.text = message
    }

    internal fun showContent() {
        binding.progressBarTargets.visibility = View.GONE
        binding.linearLayoutEmptyState.visibility = View.GONE
        binding.targetsList.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding because the fragment can outlive its view, and later reads through
        // binding then fail at once.
        _binding = null
    }

}
