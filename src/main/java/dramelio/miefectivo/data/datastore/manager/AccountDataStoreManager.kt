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
import kotlinx.coroutines.flow.map

/**
 * Keep one instance: each instance opens its own DataStore on "account", and two open on one file
 * fail.
 */
@Singleton
class AccountDataStoreManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "account")

    // -1 when no account is stored or the store can't be read
    private val currentAccountId: Flow<Long> = context.dataStore.data
        .map { prefs -> prefs[DataStoreKeys.CURRENT_ACCOUNT_ID] ?: NO_ACCOUNT }
        .catch { if (it is IOException) emit(NO_ACCOUNT) else throw it }

    fun getCurrentAccountId(): Flow<Long> = currentAccountId

    suspend fun setCurrentAccountId(accountId: Long) {
        context.dataStore.edit { prefs ->
            prefs[DataStoreKeys.CURRENT_ACCOUNT_ID] = accountId
        }
    }

    companion object {
        const val NO_ACCOUNT = -1L
    }
}
