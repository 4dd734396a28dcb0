package dramelio.miefectivo.domain.usecase

import dramelio.miefectivo.data.datastore.manager.SettingsDataStoreManager

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Use Case to observe changes in the quick-access setting.
 *
 * This encapsulates access to [SettingsDataStoreManager].
 * Provides a reactive stream of the quick-access preference.
 */
class ObserveQuickAccessUseCase @Inject constructor(private val settingsDataStoreManager: SettingsDataStoreManager) {

    /**
     * Observes the current quick-access preference.
     *
     * @return Flow emitting true if quick access is enabled, false otherwise.
     */
    operator fun invoke(): Flow<Boolean> {
        // Returns the manager's flow itself. It is not a suspend call, and nothing is read until
        // the caller collects.
        return settingsDataStoreManager.quickAccess
    }
}
