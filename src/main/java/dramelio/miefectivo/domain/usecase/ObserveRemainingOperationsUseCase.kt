package dramelio.miefectivo.domain.usecase

import dramelio.miefectivo.data.datastore.manager.GeneralDataStoreManager

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Use Case to observe changes in the remaining free operations counter.
 *
 * This encapsulates access to [GeneralDataStoreManager].
 * Emits updates whenever the counter is modified in the data store.
 */
class ObserveRemainingOperationsUseCase @Inject constructor(
    private val generalDataStoreManager: GeneralDataStoreManager
) {
    /**
     * Observes the total count of remaining operations.
     *
     * @return Flow emitting the count of remaining operations.
     */
    operator fun invoke(): Flow<Int> {
        // Every write from the increase and decrease use cases shows up here for anyone collecting
        // the flow.
        return generalDataStoreManager.remainingOperations
    }
}
