/*
 * Keeps the exchange rates for CUP, USD, CAD and EUR and a chosen base currency in a Preferences
 * DataStore file named "exchange_rates". It exposes them as flows and as suspend read and write
 * calls. A read of an absent key falls back to DEFAULT_RATES, so the rate map always holds all
 * four codes. Every method uppercases the currency code. Rate calls reject unknown codes, while
 * setBaseCurrency stores any code.
 */
package dramelio.miefectivo.data.datastore.manager

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import dramelio.miefectivo.data.datastore.keys.DataStoreKeys
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class ExchangeRatesDataStoreManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * DataStore does not allow two active instances for one file in a process, so this member
     * delegate relies on the Singleton scope keeping a single manager.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "exchange_rates")

    // Flow que emite todas las tasas actuales
    val exchangeRatesFlow: Flow<Map<String, Double>> = context.dataStore.data.map { prefs ->
        mapOf(
            "CUP" to (prefs[DataStoreKeys.CUP_KEY] ?: DEFAULT_RATES["CUP"] ?: 1.0),
            "USD" to (prefs[DataStoreKeys.USD_KEY] ?: DEFAULT_RATES["USD"] ?: 120.0),
            "CAD" to (prefs[DataStoreKeys.CAD_KEY] ?: DEFAULT_RATES["CAD"] ?: 86.16),
            "EUR" to (prefs[DataStoreKeys.EUR_KEY] ?: DEFAULT_RATES["EUR"] ?: 141.3)
        )
    }

    // Flow para la divisa base
    val baseCurrencyFlow: Flow<String> = context.dataStore.data.map { prefs ->
        prefs[DataStoreKeys.BASE_CURRENCY_KEY] ?: "CUP"
    }

    // Actualiza la tasa de una divisa específica
    suspend fun updateExchangeRate(currencyCode: String, rate: Double) {
        // An exception thrown inside the edit block aborts the transaction, so nothing is written
        // for an unsupported code and the exception reaches the caller. For example, "usd" becomes
        // "USD" and writes USD_KEY.
        context.dataStore.edit { prefs ->
            when (currencyCode.uppercase()) {
                "CUP" -> prefs[DataStoreKeys.CUP_KEY] = rate
                "USD" -> prefs[DataStoreKeys.USD_KEY] = rate
                "CAD" -> prefs[DataStoreKeys.CAD_KEY] = rate
                "EUR" -> prefs[DataStoreKeys.EUR_KEY] = rate
                else -> throw IllegalArgumentException("Divisa no soportada: $currencyCode")
            }
        }
    }

    // Actualiza la divisa base
    suspend fun setBaseCurrency(currencyCode: String) {
        // Nothing is validated here, so "gbp" is stored as "GBP" and emitted by baseCurrencyFlow
        // even though no rate exists for it.
        context.dataStore.edit { prefs ->
            prefs[DataStoreKeys.BASE_CURRENCY_KEY] = currencyCode.uppercase()
        }
    }

    // Restaura los valores por defecto
    suspend fun resetToDefaultRates() {
        // Removing the keys instead of writing values makes later reads fall back to
        // DEFAULT_RATES. The base currency key is left as it is.
        context.dataStore.edit { prefs ->
            prefs.remove(DataStoreKeys.CUP_KEY)
            prefs.remove(DataStoreKeys.USD_KEY)
            prefs.remove(DataStoreKeys.CAD_KEY)
            prefs.remove(DataStoreKeys.EUR_KEY)
        }
    }

    // Obtiene la tasa de una divisa
    suspend fun getExchangeRate(currencyCode: String): Double {
        // first() takes one current snapshot and stops collecting. With nothing stored,
        // getExchangeRate("cad") returns 86.16.
        return when (currencyCode.uppercase()) {
            "CUP" -> context.dataStore.data.map { it[DataStoreKeys.CUP_KEY] ?: DEFAULT_RATES["CUP"] ?: 1.0 }.first()
            "USD" -> context.dataStore.data.map { it[DataStoreKeys.USD_KEY] ?: DEFAULT_RATES["USD"] ?: 120.0 }.first()
            "CAD" -> context.dataStore.data.map { it[DataStoreKeys.CAD_KEY] ?: DEFAULT_RATES["CAD"] ?: 86.16 }.first()
            "EUR" -> context.dataStore.data.map { it[DataStoreKeys.EUR_KEY] ?: DEFAULT_RATES["EUR"] ?: 141.3 }.first()
            else -> throw IllegalArgumentException("Divisa no soportada: $currencyCode")
        }
    }

    /**
     * The literals after the second ?: in exchangeRatesFlow and getExchangeRate repeat these
     * entries, so changing a default means editing every copy.
     */
    companion object {
        // Valores por defecto
        private val DEFAULT_RATES = mapOf(
            "CUP" to 1.0,      // Base
            "USD" to 120.0,    // 1 USD = 120 CUP
            "CAD" to 86.16,    // 1 CAD = 86.16 CUP
            "EUR" to 141.3     // 1 EUR = 141.3 CUP
        )
    }
}
