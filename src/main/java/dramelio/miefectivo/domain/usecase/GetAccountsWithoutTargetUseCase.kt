package dramelio.miefectivo.domain.usecase

import dramelio.miefectivo.data.local.entity.AccountEntity
import dramelio.miefectivo.data.repository.AccountRepository

import javax.inject.Inject

/**
 * Use case to retrieve accounts that do not have a target assigned for a specific currency.
 * Does not depend on Android-specific classes.
 */
class GetAccountsWithoutTargetUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {
    /**
     * Fetches accounts without targets for the specified currency.
     *
     * @param currencyCode The currency code to filter accounts by.
     * @return A list of [AccountEntity] that do not have a target for the given currency.
     */
    suspend operator fun invoke(currencyCode: String): List<AccountEntity> {
        // The currency code is passed through unchanged. The result can be an empty list when
        // every account already has a target in that currency.
        return accountRepository.getAccountsWithoutTarget(currencyCode)
    }
}
