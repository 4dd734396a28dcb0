/*
 * Persists one license expiration value as a Long in a preferences DataStore named "license". It
 * exposes that value as flows and offers suspend calls to write, read once and clear it. Both
 * flows turn an IOException into their fallback value and rethrow any other error.
 */
package dramelio.miefectivo.data.datastore.manager

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import dramelio.miefectivo.data.datastore.keys.DataStoreKeys
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class LicenseDataStoreManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "license")

    // -1 when no expiration date is stored or the store can't be read
    val expirationDate: Flow<Long> = context.dataStore
        .data
        .map { preferences ->
            preferences[DataStoreKeys.EXPIRATION_DATE] ?: -1
        }
        .catch {
            if (it is IOException) emit(-1)
            else throw it
        }

    /**
     * True only when the key is present, so a stored -1 still counts as set, which expirationDate
     * alone cannot tell apart from a missing value.
     */
    val hasExpirationDate: Flow<Boolean> = context.dataStore
        .data
        .map { preferences -> preferences[DataStoreKeys.EXPIRATION_DATE] != null }
        .catch {
            if (it is IOException) emit(false)
            else throw it
        }

    suspend fun setExpirationDate(date: Long) {
        context.dataStore.edit { preferences ->
            preferences[DataStoreKeys.EXPIRATION_DATE] = date
        }
    }

    /**
     * Returns the first emission, so it suspends until the store is read and then yields the
     * stored value or -1.
     */
    suspend fun getExpirationDate(): Long = expirationDate.first()

    /**
     * After removal, expirationDate emits -1 and hasExpirationDate emits false.
     */
    suspend fun clearExpirationDate() {
        context.dataStore.edit { preferences ->
            preferences.remove(DataStoreKeys.EXPIRATION_DATE)
        }
    }

}
