package dramelio.miefectivo.domain.usecase

import dramelio.miefectivo.data.datastore.manager.SettingsDataStoreManager

import javax.inject.Inject

/**
 * Use Case to retrieve the current quick-access setting.
 *
 * This encapsulates access to [SettingsDataStoreManager].
 */
class GetQuickAccessUseCase @Inject constructor(
    private val settingsDataStoreManager: SettingsDataStoreManager
) {
    /**
     * Retrieves the current quick-access preference.
     *
     * @return true if quick access is enabled, false otherwise.
     */
    suspend operator fun invoke(): Boolean {
        // This is a one-time read of the current value. Use ObserveQuickAccessUseCase to follow
        // later changes.
        return settingsDataStoreManager.getQuickAccess()
    }
}
