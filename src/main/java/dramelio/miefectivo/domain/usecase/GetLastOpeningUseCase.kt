package dramelio.miefectivo.domain.usecase

import dramelio.miefectivo.data.datastore.manager.GeneralDataStoreManager

import javax.inject.Inject

/**
 * Use Case to retrieve the last opening time of the application.
 *
 * This encapsulates access to [GeneralDataStoreManager].
 */
class GetLastOpeningUseCase @Inject constructor(
    private val generalDataStoreManager: GeneralDataStoreManager
) {
    /**
     * Retrieves the timestamp of the last application opening.
     *
     * @return The timestamp.
     */
    suspend operator fun invoke(): Long {
        // This is a one-time read. What the returned value means when no opening has been recorded
        // depends on the data store manager.
        return generalDataStoreManager.getLastOpening()
    }
}
