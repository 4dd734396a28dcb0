package dramelio.miefectivo.domain.usecase

import dramelio.miefectivo.data.dataclass.Target
import dramelio.miefectivo.data.repository.TargetRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Use Case to observe all targets for a specific currency.
 *
 * This encapsulates access to [TargetRepository].
 * Provides a reactive stream of targets associated with a given currency code.
 */
class ObserveTargetsByCurrencyUseCase @Inject constructor(
    private val targetRepository: TargetRepository
) {
    /**
     * Observes all targets matching the provided currency code.
     *
     * @param currencyCode The currency code to filter the targets.
     * @return Flow emitting a list of [Target].
     */
    operator fun invoke(currencyCode: String): Flow<List<Target>> {
        // The returned flow is not collected here. It keeps emitting the current list of targets
        // for this currency while it is being collected.
        return targetRepository.getAllTargetsByCurrency(currencyCode)
    }
}
