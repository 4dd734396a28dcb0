/*
 * A screen that shows the denominations of one selected currency in two lists, bills and coins.
 * The user can switch a denomination's visibility or pick another currency. Taps go to the view
 * model, which writes through the repository, and the new data comes back through the view model's
 * denominations flow. The activity splits that data by type and submits each part to its adapter.
 * The currency label and the lists update only while the activity is at least STARTED, and the
 * currency picker reads the view model's currency list at the moment it opens.
 */
package dramelio.miefectivo.ui.denominations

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
import dramelio.miefectivo.data.local.entity.DenominationEntity
import dramelio.miefectivo.databinding.ActivityDenominationsBinding
import dramelio.miefectivo.ui.denominations.adapters.DenominationsAdapter
import dramelio.miefectivo.ui.denominations.viewmodel.DenominationsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DenominationsActivity : Hilt_DenominationsActivity() {

    private lateinit var binding: ActivityDenominationsBinding
    private val viewModel: DenominationsViewModel by viewModels()
    /**
     * Both adapters are lateinit and must be set before setupObservers starts the collectors that
     * submit to them.
     */
    private lateinit var billsAdapter: DenominationsAdapter
    private lateinit var coinsAdapter: DenominationsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityDenominationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Padding para las barras del sistema (Edge-to-Edge)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Returning the insets unconsumed lets child views still see them after the root has
            // taken the padding.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // The toolbar's back arrow closes the screen.
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Un toque muestra u oculta la denominación en Inicio
        billsAdapter = DenominationsAdapter { viewModel.toggleVisibility(it) }
        coinsAdapter = DenominationsAdapter { viewModel.toggleVisibility(it) }
        binding.billsList.adapter = billsAdapter
        binding.coinsList.adapter = coinsAdapter
        binding.currencySelector.setOnClickListener { showCurrencySelectorDialog() }
        // Called last because the collectors use billsAdapter and coinsAdapter, which would throw
        // if they were not yet assigned.
        setupObservers()
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection on stop and restarts it on start, so the
            // view model's WhileSubscribed flow can shut down after its 5 s grace period while the
            // screen is hidden.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.currentCurrency.collect { currency ->
                    currency?.let {
                        // A null currency, before the first list arrives, leaves the label
                        // unchanged. For a currency with name X and code Y the label reads "X
                        // (Y)".
                        binding.currencySelector.text = String.format("${it.name} (${it.code})")
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.denominations.collect { denominations ->
                    billsAdapter.submitList(denominations.filter { it.type == DenominationEntity.TYPE_BILL })
                    coinsAdapter.submitList(denominations.filter { it.type == DenominationEntity.TYPE_COIN })
                }
            }
        }
    }

    private fun showCurrencySelectorDialog() {
        // Passes a snapshot of the currencies loaded so far. The choice becomes the current
        // currency, and both collectors above then redraw.
        DialogUtils.showCurrencySelectorDialog(this, viewModel.currencies.value) { viewModel.setCurrentCurrency(it) }
    }
}
