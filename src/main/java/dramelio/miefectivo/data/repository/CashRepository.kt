package dramelio.miefectivo.data.repository

import dramelio.miefectivo.data.datastore.manager.AccountDataStoreManager
import dramelio.miefectivo.data.local.dao.AccountCashDao
import dramelio.miefectivo.data.local.dao.CurrencyDao
import dramelio.miefectivo.data.local.dao.DenominationDao
import dramelio.miefectivo.data.local.entity.AccountCashEntity
import dramelio.miefectivo.data.local.entity.CurrencyEntity
import dramelio.miefectivo.data.local.entity.DenominationWithCash
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Repositorio del efectivo de la cuenta actual: cantidades por denominación y divisas.
 */
class CashRepository @Inject constructor(
    private val accountCashDao: AccountCashDao,
    private val currencyDao: CurrencyDao,
    private val denominationDao: DenominationDao,
    private val accountDataStoreManager: AccountDataStoreManager
) {

    fun getAllCurrencies(): Flow<List<CurrencyEntity>> {
        return currencyDao.getAllCurrencies()
    }

    /**
     * -1 while no account is selected.
     */
    fun getCurrentAccountId(): Flow<Long> {
        return accountDataStoreManager.getCurrentAccountId()
    }

    /**
     * Visible denominations of the currency with the current account's quantities. Switching the
     * current account switches the quantities.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getDenominationsByCurrencyWithCash(
        currencyCode: String,
        currencySymbol: String
    ): Flow<List<DenominationWithCash>> {
        return getCurrentAccountId().flatMapLatest { accountId ->
            denominationDao.getDenominationsWithCash(currencyCode, currencySymbol, accountId)
        }
    }

    /**
     * Sum of value × quantity; a null quantity counts as none.
     */
    fun getTotalByCurrency(denominations: List<DenominationWithCash>): Double {
        return denominations.sumOf { it.denomination.value * (it.cashQuantity ?: 0) }
    }

    /**
     * Stores quantity as what the account holds of the denomination: Home's callers pass the new
     * total (an increase by 2 over 5 passes 7).
     */
    suspend fun addCashItem(accountId: Long, denominationId: Long, quantity: Int) {
        updateCashItemQuantity(accountId, denominationId, quantity)
    }

    /**
     * Sets the quantity; zero or below removes the row.
     */
    suspend fun updateCashItemQuantity(accountId: Long, denominationId: Long, newQuantity: Int) {
        val existingCash = accountCashDao.getCashItem(accountId, denominationId).firstOrNull()
        when {
            newQuantity <= 0 -> if (existingCash != null) accountCashDao.delete(accountId, denominationId)
            existingCash != null -> accountCashDao.update(existingCash.copy(quantity = newQuantity))
            else -> accountCashDao.insert(
                AccountCashEntity(
                    accountId = accountId,
                    denominationId = denominationId,
                    quantity = newQuantity
                )
            )
        }
    }
}
