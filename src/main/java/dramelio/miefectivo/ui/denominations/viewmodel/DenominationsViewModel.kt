/*
 * A view model that holds the currency list and the selected currency, and derives from the
 * selection a live list of that currency's denominations. The init block collects all currencies
 * for the view model's whole lifetime. Once a list is non-empty it picks the first currency.
 * Changing the selection switches the denominations flow to the new currency's query. Visibility
 * changes are written to the repository and come back through that same query flow; local state is
 * not patched.
 */
package dramelio.miefectivo.ui.denominations.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dramelio.miefectivo.data.datastore.manager.LicenseDataStoreManager
import dramelio.miefectivo.data.local.entity.CurrencyEntity
import dramelio.miefectivo.data.local.entity.DenominationEntity
import dramelio.miefectivo.data.repository.DenominationsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class DenominationsViewModel @Inject constructor(
    private val repository: DenominationsRepository,
    val licenseDataStoreManager: LicenseDataStoreManager
) : ViewModel() {

    /**
     * Starts empty until the init collector delivers the first list.
     */
    private val _currencies = MutableStateFlow<List<CurrencyEntity>>(emptyList())
    val currencies = _currencies.asStateFlow()

    private val _currentCurrency = MutableStateFlow<CurrencyEntity?>(null)
    val currentCurrency = _currentCurrency.asStateFlow()

    // Todas las denominaciones de la moneda seleccionada, visibles u ocultas
    @OptIn(ExperimentalCoroutinesApi::class)
    val denominations: StateFlow<List<DenominationEntity>> = _currentCurrency
        .flatMapLatest { currency ->
            if (currency != null) repository.getAllDenominationsByCurrency(currency.code)
            else flowOf(emptyList())
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = emptyList()
        )

    /**
     * Keeps collecting, so later changes to the currency table refresh currencies. A selected
     * currency stays selected even if a later list no longer contains it.
     */
    init {
        viewModelScope.launch {
            repository.getAllCurrencies().collect { list ->
                _currencies.value = list
                // The first currency is picked only while nothing is selected.
                if (list.isNotEmpty() && _currentCurrency.value == null) {
                    _currentCurrency.value = list.first()
                }
            }
        }
    }

    /**
     * Any change here makes flatMapLatest cancel the previous currency's query and start one for
     * the new code.
     */
    fun setCurrentCurrency(currency: CurrencyEntity) {
        _currentCurrency.value = currency
    }

    /**
     * Stores the opposite visibility; the list follows through the repository's flow.
     */
    fun toggleVisibility(denomination: DenominationEntity) {
        viewModelScope.launch {
            // The new row is built from the item the caller passed. If that item is stale, e.g.
            // tapped twice before the list refreshed, the second write stores the same value again
            // instead of flipping it back.
            repository.updateDenomination(denomination.copy(isVisible = !denomination.isVisible))
        }
    }
}
