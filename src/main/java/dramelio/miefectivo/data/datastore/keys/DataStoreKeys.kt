/*
 * Typed keys for a Preferences DataStore. Each key pairs a stored name with a value type, so reads
 * and writes must use that type.
 */
package dramelio.miefectivo.data.datastore.keys

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object DataStoreKeys {
    val REMAINING_OPERATIONS = intPreferencesKey("remaining_operations")
    val LAST_OPENING = longPreferencesKey("last_opening")
    val EXPIRATION_DATE = longPreferencesKey("expiration_date")
    val CURRENT_ACCOUNT_ID = longPreferencesKey("current_account_id")
    val BASE_CURRENCY_KEY = stringPreferencesKey("base_currency")
    /**
     * The four currency keys hold Double values under their currency codes. The base currency is
     * stored separately as a String under base_currency.
     */
    val CUP_KEY = doublePreferencesKey("CUP")
    val USD_KEY = doublePreferencesKey("USD")
    val CAD_KEY = doublePreferencesKey("CAD")
    val EUR_KEY = doublePreferencesKey("EUR")
    val QUICK_ACCESS = booleanPreferencesKey("quick_access")

}
