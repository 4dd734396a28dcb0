/*
 * Keeps a daily operation count and the last opening time in a preferences DataStore named
 * "general". The two flows read the stored values and substitute a default when a key is absent or
 * reading fails with IOException. The get functions take the first value of those flows, and the
 * set functions write through edit.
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
class GeneralDataStoreManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        /**
         * Used whenever REMAINING_OPERATIONS has no stored entry or reading fails.
         */
        const val DAILY_REMAINING_OPERATIONS = 10
    }

    // Extension property sobre Context
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "general")

    // Flow directo API pública
    val remainingOperations: Flow<Int> = context.dataStore.data
        .map { it[DataStoreKeys.REMAINING_OPERATIONS] ?: DAILY_REMAINING_OPERATIONS }
        .catch { exception ->
            if (exception is IOException) emit(DAILY_REMAINING_OPERATIONS) else throw exception
        }

    /**
     * Falls back to the current time when nothing is stored, so a first read reports now rather
     * than zero.
     */
    private val lastOpening: Flow<Long> = context.dataStore.data
        .map { it[DataStoreKeys.LAST_OPENING] ?: System.currentTimeMillis() }
        .catch { exception ->
            if (exception is IOException) emit(System.currentTimeMillis()) else throw exception
        }


    suspend fun setRemainingOperations(quantity: Int) {
        context.dataStore.edit { prefs ->
            prefs[DataStoreKeys.REMAINING_OPERATIONS] = quantity
        }
    }

    /**
     * Suspends until the first value arrives and then stops collecting; the default is never
     * written back.
     */
    suspend fun getRemainingOperations(): Int = remainingOperations.first()

    /**
     * Stores the wall-clock time at the moment of the call, not a value passed in.
     */
    suspend fun setLastOpening() {
        context.dataStore.edit { prefs ->
            prefs[DataStoreKeys.LAST_OPENING] = System.currentTimeMillis()
        }
    }

    suspend fun getLastOpening(): Long = lastOpening.first()
}
