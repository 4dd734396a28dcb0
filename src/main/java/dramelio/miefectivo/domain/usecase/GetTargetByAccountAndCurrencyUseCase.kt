package dramelio.miefectivo.domain.usecase

import dramelio.miefectivo.data.local.entity.TargetEntity
import dramelio.miefectivo.data.repository.TargetRepository

import javax.inject.Inject

/**
 * Use case to retrieve a target associated with a specific account and currency.
 * Does not depend on Android-specific classes.
 */
class GetTargetByAccountAndCurrencyUseCase @Inject constructor(
    private val targetRepository: TargetRepository
) {
    /**
     * Fetches the target for the specified account and currency.
     *
     * @param accountId The ID of the account.
     * @param currencyCode The currency code.
     * @return The associated [TargetEntity], or null if none is found.
     */
    suspend operator fun invoke(accountId: Long, currencyCode: String): TargetEntity? {
        // Null means there is no target for this account and currency pair. Callers must handle
        // that case.
        return targetRepository.getTargetByAccountAndCurrency(accountId, currencyCode)
    }
}
