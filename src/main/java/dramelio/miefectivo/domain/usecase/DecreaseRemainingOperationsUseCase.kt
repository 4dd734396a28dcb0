package dramelio.miefectivo.domain.usecase

import dramelio.miefectivo.data.datastore.manager.GeneralDataStoreManager

import javax.inject.Inject

/**
 * Use case to decrement the remaining free operations counter.
 * Ensures the counter does not drop below zero.
 */
class DecreaseRemainingOperationsUseCase @Inject constructor(
    private val generalDataStoreManager: GeneralDataStoreManager
) {
    /**
     * Attempts to decrease the remaining operations count by one.
     *
     * @return true if the count was decreased. Returns false if it was already
     * zero or below (it is then reset to zero) or if a data persistence error occurs.
     */
    suspend operator fun invoke(): Boolean {
        return try {
            // This first read is used only to decide whether one operation can be spent.
            val currentCount = generalDataStoreManager.getRemainingOperations()

            // Validation to prevent negative balance
            if (currentCount - 1 >= 0) {
                // The count is read a second time, and the value written is based on this read.
                // With a stored count of 1, this writes 0 and returns true.
                val newCount = generalDataStoreManager.getRemainingOperations()
                generalDataStoreManager.setRemainingOperations(newCount - 1)

                true
            } else {
                // Nothing left to use: clamp the stored value to zero
                generalDataStoreManager.setRemainingOperations(0)

                // A count of 0 stays 0, and a negative count such as -2 is rewritten as 0. Both
                // cases return false.
                false
            }

        } catch (e: Exception) {
            // Any exception from reading or writing ends up here and is reported as false, like an
            // empty counter.
            false
        }
    }
}
