/*
 * Shows a bottom sheet with an amount in its own currency and a list of that amount's equivalents
 * in other currencies. Callers build it through newInstance, which packs the amount and currency
 * codes into the fragment arguments. onCreate reads them back into fields, and onViewCreated then
 * shows the total, attaches an empty adapter, passes the amount to the view model and collects its
 * conversion flow into that adapter. A button opens the exchange rate screen.
 */
package dramelio.miefectivo.ui.components.bottomsheets.equivalents

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dramelio.miefectivo.databinding.BottomSheetEquivalentsBinding
import dramelio.miefectivo.ui.components.bottomsheets.equivalents.adapters.EquivalencesAdapter
import dramelio.miefectivo.ui.components.bottomsheets.equivalents.viewmodel.EquivalentsViewModel
import dramelio.miefectivo.ui.exchangerate.ExchangeRateActivity
import dramelio.miefectivo.util.FormatCurrency
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EquivalentsBottomSheetDialog : Hilt_EquivalentsBottomSheetDialog() {
    
    /**
     * These defaults stay in place when the sheet is created without arguments.
     */
    private var baseAmount: Double = 0.0
    private var associatedCurrency: String = "CUP"
    private var baseCurrency: String = "CUP"
    
    private var _binding: BottomSheetEquivalentsBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    internal val binding get() = _binding!!
    
    private val viewModel by viewModels<EquivalentsViewModel>()
    
    companion object {
        private const val ARG_AMOUNT = "amount"
        private const val ARG_ASSOCIATED_CURRENCY = "associated_currency"
        private const val ARG_BASE_CURRENCY = "base_currency"

        fun newInstance(
            amount: Double,
            associatedCurrency: String,
            baseCurrency: String
        ): EquivalentsBottomSheetDialog {
            // Passing values through arguments rather than constructor parameters keeps them
            // available when the system recreates the fragment.
            val args = Bundle().apply {
                putDouble(ARG_AMOUNT, amount)
                putString(ARG_ASSOCIATED_CURRENCY, associatedCurrency)
                putString(ARG_BASE_CURRENCY, baseCurrency)
            }
            return EquivalentsBottomSheetDialog().apply {
                arguments = args
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            baseAmount = it.getDouble(ARG_AMOUNT, 0.0)
            // The default covers a missing key, and the elvis operator covers a key that was
            // stored with a null value.
            associatedCurrency = it.getString(ARG_ASSOCIATED_CURRENCY, "CUP") ?: "CUP"
            baseCurrency = it.getString(ARG_BASE_CURRENCY, "CUP") ?: "CUP"
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetEquivalentsBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // setupUI must run before observeData, because observeData updates the adapter that
        // setupUI attaches.
        setupUI()
        setupListeners()
        observeData()
    }
    
    private fun setupUI() {
        // Mostrar el monto original
        binding.totalAmount.text = FormatCurrency.formatWithCode(baseAmount, associatedCurrency)
        
        // Configurar RecyclerView
        binding.currenciesList.layoutManager = LinearLayoutManager(requireContext())
        // The list starts empty and is filled by observeData, whose cast to EquivalencesAdapter
        // depends on this adapter type.
        binding.currenciesList.adapter = EquivalencesAdapter(emptyList())
        
        // Configurar los datos en el ViewModel
        viewModel.setConversionData(baseAmount, associatedCurrency)
    }
    
    private fun setupListeners() {
        binding.manageRatesButton.setOnClickListener {
            openExchangeRateSettings()
        }
    }
    
    private fun observeData() {
        // Tying collection to the view lifecycle stops it when the view is destroyed.
        // collectLatest drops an unfinished update as soon as a newer conversion list arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getCurrencyConversions().collectLatest { conversions ->
                (binding.currenciesList.adapter as? EquivalencesAdapter)?.updateData(conversions)
            }
        }
    }
    
    private fun openExchangeRateSettings() {
        val intent = Intent(requireContext(), ExchangeRateActivity::class.java)
        startActivity(intent)
    }
}
