/*
 * Turns an amount in an associated currency into amounts in every currency of the stored rates
 * table. The amount and currency set through setConversionData are combined with the base currency
 * and rates from the datastore manager, and a change to any of the four recomputes the whole list.
 * The other methods only launch writes through the manager in viewModelScope.
 */
package dramelio.miefectivo.ui.components.bottomsheets.equivalents.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dramelio.miefectivo.data.dataclass.CurrencyConversion
import dramelio.miefectivo.data.datastore.manager.ExchangeRatesDataStoreManager
import dramelio.miefectivo.data.local.dao.CurrencyDao

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

@HiltViewModel
class EquivalentsViewModel @Inject constructor(
    private val currencyDao: CurrencyDao,
    private val exchangeRatesDataStoreManager: ExchangeRatesDataStoreManager
) : ViewModel() {

    private val _originalAmount = MutableStateFlow(0.0)
    private val _associatedCurrency = MutableStateFlow("")

    private val _baseCurrency: Flow<String> =
        exchangeRatesDataStoreManager.baseCurrencyFlow
    private val exchangeRates: Flow<Map<String, Double>> =
        exchangeRatesDataStoreManager.exchangeRatesFlow

    // Flow combinado que produce la lista de conversiones a la tasa directa desde baseCurrency
    private val currencyConversions: Flow<List<CurrencyConversion>> = combine(
        _originalAmount,
        _associatedCurrency,
        _baseCurrency,
        exchangeRates
    ) { amount, associatedCurrency, baseCurrency, rates ->
        val directRates = calculateDirectRates(rates, baseCurrency)
        // Example: base USD with rates {USD:1, EUR:0.5} gives direct rates {USD:1, EUR:2}. An
        // amount of 10 EUR normalizes to 10/2 = 5 base units, so the USD row shows 5 and the EUR
        // row shows 10.
        val normalizedAmount = if (associatedCurrency == baseCurrency) {
            amount
        } else {
            // An associated currency that is missing from the table falls back to 1.0, so the
            // amount is treated as already being in base units.
            val rateAssociated = directRates[associatedCurrency] ?: 1.0
            amount / rateAssociated
        }

        directRates.map { (currencyCode, rate) ->
            val convertedAmount = normalizedAmount * rate
            // Continuing the example, the USD row gets 2/1 = 2, meaning 1 USD equals 2 EUR.
            // Missing codes default to 1.0 on either side.
            val displayRate = if (currencyCode == associatedCurrency) {
                1.0
            } else {
                val associatedRate = directRates[associatedCurrency] ?: 1.0
                val targetRate = directRates[currencyCode] ?: 1.0
                associatedRate / targetRate
            }

            // The symbol query is read with first() for each currency, once per recomputation.
            // This takes a snapshot and does not follow later symbol changes.
            CurrencyConversion(
                currencyCode = currencyCode,
                currencySymbol = currencyDao.getSymbolByCode(currencyCode).first().toString(),
                amount = convertedAmount,
                rate = rate,
                displayRate = displayRate,
                baseCurrency = baseCurrency,
                associatedCurrency = associatedCurrency,
                originalAmount = amount
            )
        }
    }

    fun getCurrencyConversions(): Flow<List<CurrencyConversion>> = currencyConversions

    /**
     * Re-expresses every rate relative to the base as baseRate/rate, with baseRate defaulting to
     * 1.0. The base itself and zero rates map to 1.0, which avoids dividing by zero.
     */
    private fun calculateDirectRates(
        rates: Map<String, Double>,
        baseCurrency: String
    ): Map<String, Double> {
        val baseRate = rates[baseCurrency] ?: 1.0
        return rates.mapValues { (currencyCode, rate) ->
            if (currencyCode == baseCurrency || rate == 0.0) {
                1.0
            } else {
                baseRate / rate
            }
        }
    }

    /**
     * Each assignment is a separate StateFlow update, so the combined flow can briefly emit a list
     * that pairs the new amount with the old currency.
     */
    fun setConversionData(amount: Double, associatedCurrency: String) {
        _originalAmount.value = amount
        _associatedCurrency.value = associatedCurrency
    }

    /**
     * This call returns immediately. The write runs in viewModelScope and is cancelled if the
     * ViewModel is cleared first.
     */
    fun updateExchangeRate(currency: String, newRate: Double) {
        viewModelScope.launch {
            exchangeRatesDataStoreManager.updateExchangeRate(currency, newRate)
        }
    }

    fun setBaseCurrency(currency: String) {
        viewModelScope.launch {
            exchangeRatesDataStoreManager.setBaseCurrency(currency)
        }
    }

    fun resetToDefaultRates() {
        viewModelScope.launch {
            exchangeRatesDataStoreManager.resetToDefaultRates()
        }
    }
}
