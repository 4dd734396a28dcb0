package dramelio.miefectivo.domain.usecase

import dramelio.miefectivo.data.datastore.manager.SettingsDataStoreManager

import javax.inject.Inject

/**
 * Use Case to change the quick-access setting.
 *
 * This encapsulates access to [SettingsDataStoreManager].
 */
class SetQuickAccessUseCase @Inject constructor(
    private val settingsDataStoreManager: SettingsDataStoreManager
) {
    /**
     * Stores the quick-access preference.
     *
     * @param value true to enable quick access, false to disable it.
     */
    suspend operator fun invoke(value: Boolean) {
        // Collectors of ObserveQuickAccessUseCase see the new value once the write completes.
        settingsDataStoreManager.setQuickAccess(value)
    }
}
