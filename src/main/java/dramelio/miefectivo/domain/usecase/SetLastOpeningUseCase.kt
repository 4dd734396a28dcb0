package dramelio.miefectivo.domain.usecase

import dramelio.miefectivo.data.datastore.manager.GeneralDataStoreManager

import javax.inject.Inject

/**
 * Use Case to record the current time as the last opening of the application.
 *
 * This encapsulates access to [GeneralDataStoreManager].
 */
class SetLastOpeningUseCase @Inject constructor(
    private val generalDataStoreManager: GeneralDataStoreManager
) {
    /**
     * Stores the current time as the last opening.
     */
    suspend operator fun invoke() {
        generalDataStoreManager.setLastOpening()
    }
}
