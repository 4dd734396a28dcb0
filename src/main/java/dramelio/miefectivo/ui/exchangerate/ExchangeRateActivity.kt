/*
 * A screen for editing the exchange rates of the app's currencies against a base currency that the
 * user picks. The view model's currenciesWithExchangeRate flow fills the list adapter, and each
 * rate the adapter accepts is sent back by currency code. A toolbar action restores the default
 * rates and redraws every row. The base currency label and the list follow the view model only
 * while the activity is at least STARTED.
 */
package dramelio.miefectivo.ui.exchangerate

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dramelio.miefectivo.R
import dramelio.miefectivo.util.dialog.DialogUtils
import dramelio.miefectivo.databinding.ActivityExchangeRateBinding
import dramelio.miefectivo.ui.exchangerate.adapters.ExchangeRateAdapter
import dramelio.miefectivo.ui.exchangerate.viewmodel.ExchangeRateViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExchangeRateActivity : Hilt_ExchangeRateActivity() {

    private lateinit var binding: ActivityExchangeRateBinding
    private val viewModel: ExchangeRateViewModel by viewModels()
    private lateinit var adapter: ExchangeRateAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityExchangeRateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Padding para las barras del sistema (Edge-to-Edge)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returning the insets unconsumed lets child views still receive them after the root
            // is padded.
            insets
        }

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_reset_rates -> {
                    // The adapter is assigned further down, but this lambda runs only on a menu
                    // tap after onCreate has finished, so the lateinit is set by then.
                    // notifyDataSetChanged rebinds every row without diffing.
                    viewModel.resetToDefaultRates { adapter.notifyDataSetChanged() }
                    // Returning true marks the reset item as handled, and other ids return false.
                    true
                }
                else -> false
            }
        }

        // Solo llegan aquí las tasas que pasan la validación del adaptador
        adapter = ExchangeRateAdapter { item ->
            viewModel.updateExchangeRateItemByCurrency(item.currencyEntity.code, item.exchangeRate)
        }
        // The adapter sends each accepted edit to the view model keyed by currency code.
        binding.currenciesList.adapter = adapter
        binding.baseCurrencySelector.setOnClickListener { showBaseCurrencySelectorDialog() }
        // Runs after the adapter is assigned, because the list collector submits to it.
        setupObservers()
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.baseCurrency.collect { currency ->
                    currency?.let {
                        // A null base currency leaves the label as it was, and otherwise it reads
                        // "name (code)".
                        binding.baseCurrencySelector.text = String.format("${it.name} (${it.code})")
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission replaces the list shown in the adapter.
                viewModel.currenciesWithExchangeRate.collect { adapter.submitList(it) }
            }
        }
    }

    private fun showBaseCurrencySelectorDialog() {
        // Offers the currencies loaded at the moment of the tap. The pick goes to setBaseCurrency,
        // and the flows above bring back the new label and rates.
        DialogUtils.showCurrencySelectorDialog(this, viewModel.currencies.value) { viewModel.setBaseCurrency(it) }
    }
}
