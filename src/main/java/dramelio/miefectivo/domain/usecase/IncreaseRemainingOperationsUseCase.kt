package dramelio.miefectivo.domain.usecase

import dramelio.miefectivo.data.datastore.manager.GeneralDataStoreManager

import javax.inject.Inject

/**
 * Use case to increase the remaining operations counter.
 */
class IncreaseRemainingOperationsUseCase @Inject constructor(
    private val generalDataStoreManager: GeneralDataStoreManager
) {
    /**
     * Increases the remaining operations count by a specific quantity.
     *
     * @param quantity The number of operations to add.
     * @return true if successful, false if an error occurs.
     */
    suspend operator fun invoke(quantity: Int): Boolean {
        return try {
            val currentCount = generalDataStoreManager.getRemainingOperations()
            // The quantity is added as given, with no check on its sign or size. A count of 3 plus
            // a quantity of 5 stores 8.
            val newCount = currentCount + quantity
            generalDataStoreManager.setRemainingOperations(newCount)
            true
        } catch (e: Exception) {
            // Any read or write error is reported as false, and the stored count is left as the
            // failure leaves it.
            false
        }
    }
}
