/*
 * Keeps one boolean setting, quick access, in a Preferences DataStore named "settings", which can
 * be read as a flow or once, and written by a suspending setter.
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
class SettingsDataStoreManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /*
     * Datastore de la aplicacion
    */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore("settings")

    /**
     * An absent key yields true, and an IOException while reading also emits true; any other
     * exception is rethrown to the collector.
     */
    val quickAccess: Flow<Boolean> = context.dataStore.data
        .map { prefs -> prefs[DataStoreKeys.QUICK_ACCESS] ?: true }
        .catch { if (it is IOException) emit(true) else throw it }

    suspend fun setQuickAccess(value: Boolean) {
        // edit applies the change as one transaction and suspends until it is written.
        context.dataStore.edit { it[DataStoreKeys.QUICK_ACCESS] = value }
    }

    suspend fun getQuickAccess(): Boolean {
        return quickAccess.first()
    }
}
