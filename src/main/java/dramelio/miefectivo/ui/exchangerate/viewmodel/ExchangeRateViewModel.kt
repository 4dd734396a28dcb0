package dramelio.miefectivo.ui.exchangerate.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dramelio.miefectivo.data.dataclass.CurrencyWithExchangeRate
import dramelio.miefectivo.data.datastore.manager.ExchangeRatesDataStoreManager
import dramelio.miefectivo.data.local.entity.CurrencyEntity
import dramelio.miefectivo.data.repository.DenominationsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ExchangeRateViewModel @Inject constructor(
    private val exchangeRatesDataStoreManager: ExchangeRatesDataStoreManager,
    private val repository: DenominationsRepository
) : ViewModel() {

    // Estado para todas las monedas disponibles
    private val _currencies = MutableStateFlow<List<CurrencyEntity>>(emptyList())
    val currencies: StateFlow<List<CurrencyEntity>> = _currencies.asStateFlow()

    // Estado para la moneda base seleccionada
    private val _baseCurrency = MutableStateFlow<CurrencyEntity?>(null)
    val baseCurrency: StateFlow<CurrencyEntity?> = _baseCurrency.asStateFlow()

    // Cambia al restablecer las tasas, para que la lista las vuelva a leer
    private val _ratesVersion = MutableStateFlow(0)

    // Flujo que combina cada moneda (excepto la base) con su tipo de cambio
    val currenciesWithExchangeRate: StateFlow<List<CurrencyWithExchangeRate>> = combine(_baseCurrency, _ratesVersion, _currencies) { base, _, _ -> base }.flatMapLatest { base ->
        flow {
            emit(
                when (base) {
                    // No base yet gives the same empty list as the initial value.
                    null -> emptyList()
                    else -> _currencies.value
                        .filter { it.code != base.code }
                        .map { currency ->
                            val exchangeRate = exchangeRatesDataStoreManager
                                .getExchangeRate(currency.code)
                            CurrencyWithExchangeRate(
                                currencyEntity = currency,
                                exchangeRate = exchangeRate
                            )
                        }
                }
            )
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )



    init {
        // Cargar monedas
        viewModelScope.launch {
            repository.getAllCurrencies().collect { currencyList ->
                _currencies.value = currencyList
                // Establecer moneda base por defecto si no hay una seleccionada
                if (currencyList.isNotEmpty() && _baseCurrency.value == null) {
                    // The first currency becomes the base only while none is set; later list
                    // updates keep the current choice.
                    _baseCurrency.value = currencyList.first()
                }
            }
        }
    }

    fun setBaseCurrency(currency: CurrencyEntity) {
        _baseCurrency.value = currency
    }

    fun updateExchangeRateItemByCurrency(currencyCode: String, rate: Double) {
        // The write runs in viewModelScope and is cancelled if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch {
            exchangeRatesDataStoreManager.updateExchangeRate(currencyCode, rate)
        }
    }

    /**
     * The list is read again, but a read equal to the last one is not emitted, so onReset lets the
     * screen redraw rows typed over since then.
     */
    fun resetToDefaultRates(onReset: () -> Unit) {
        viewModelScope.launch {
            exchangeRatesDataStoreManager.resetToDefaultRates()
            _ratesVersion.value++
            onReset()
        }
    }
}
