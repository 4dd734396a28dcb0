/*
 * Holds the state of a cash-count screen: the currency list, the selected currency, that
 * currency's denominations with their counted quantities, the total, and the savings target of the
 * current account. The first currency list picks a default currency. The selected currency drives
 * denominationState, which feeds the total, and together with the account id it refreshes the
 * target. User actions on quantities are written through the repository using the current account
 * id. Saving to history and resetting quantities both work from the Success snapshot held in
 * denominationState at the time of the call.
 */
package dramelio.miefectivo.ui.home.viewmodel

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dramelio.miefectivo.R
import dramelio.miefectivo.data.dataclass.count.CashCount
import dramelio.miefectivo.data.dataclass.count.CountOrigin
import dramelio.miefectivo.data.dataclass.count.CurrencyCount
import dramelio.miefectivo.data.dataclass.count.Denomination
import dramelio.miefectivo.data.datastore.manager.AccountDataStoreManager
import dramelio.miefectivo.data.datastore.manager.ExchangeRatesDataStoreManager
import dramelio.miefectivo.data.datastore.manager.LicenseDataStoreManager
import dramelio.miefectivo.data.local.entity.CurrencyEntity
import dramelio.miefectivo.data.local.entity.DenominationWithCash
import dramelio.miefectivo.data.local.entity.TargetEntity
import dramelio.miefectivo.data.repository.CashRepository
import dramelio.miefectivo.data.repository.CountRepository
import dramelio.miefectivo.domain.usecase.DecreaseRemainingOperationsUseCase
import dramelio.miefectivo.domain.usecase.GetQuickAccessUseCase
import dramelio.miefectivo.domain.usecase.GetTargetByAccountAndCurrencyUseCase
import dramelio.miefectivo.domain.usecase.ObserveRemainingOperationsUseCase
import dramelio.miefectivo.domain.usecase.UpdateTargetUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Hilt supplies every dependency; the application context is used only for Toast text and string
 * resources.
 */
@HiltViewModel
class CashViewModel @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val cashRepository: CashRepository,
    private val countRepository: CountRepository,
    private val getTargetByAccountAndCurrencyUseCase: GetTargetByAccountAndCurrencyUseCase,
    private val updateTargetUseCase: UpdateTargetUseCase,
    private val accountDataStoreManager: AccountDataStoreManager,
    private val exchangeRatesDataStoreManager: ExchangeRatesDataStoreManager,
    private val licenseDataStoreManager: LicenseDataStoreManager,
    private val observeRemainingOperationsUseCase: ObserveRemainingOperationsUseCase,
    private val decreaseRemainingOperationsUseCase: DecreaseRemainingOperationsUseCase,
    private val getQuickAccessUseCase: GetQuickAccessUseCase
) : ViewModel() {
    
    /**
     * Passed through from the use case as is, not shared into a StateFlow like the other values.
     */
    val remainingOperations: Flow<Int> = observeRemainingOperationsUseCase()

    private val _currencies = MutableStateFlow<List<CurrencyEntity>>(emptyList())
    val currencies = _currencies.asStateFlow()

    /**
     * Null until the first non-empty currency list arrives or setCurrentCurrency is called; while
     * null, denominationState is Empty.
     */
    private val _currentCurrency = MutableStateFlow<CurrencyEntity?>(null)
    val currentCurrency = _currentCurrency.asStateFlow()

    private val _totalAmount = MutableStateFlow(0.0)
    val totalAmount = _totalAmount.asStateFlow()

    private val _currentTarget = MutableStateFlow<TargetEntity?>(null)
    val currentTarget: StateFlow<TargetEntity?> = _currentTarget.asStateFlow()

    // Emits Loading first, then the denominations of the selected currency
    val denominationState: StateFlow<DenominationState> = currentCurrency
        .flatMapLatest { currency ->
            if (currency == null) {
                // With no selected currency the repository is not queried at all.
                flowOf(DenominationState.Empty)
            } else {
                // Loading is emitted before the repository query, so collectors see it on every
                // currency switch; flatMapLatest cancels the query of the previous currency.
                flowOf(DenominationState.Loading).flatMapConcat {
                    cashRepository.getDenominationsByCurrencyWithCash(
                        currency.code,
                        currency.symbol
                    )
                        .map { denominations ->
                            if (denominations.isEmpty()) {
                                // An empty list becomes Empty rather than Success, so
                                // getCurrentCount and the reset action treat it as nothing to work
                                // on.
                                DenominationState.Empty
                            } else {
                                DenominationState.Success(denominations)
                            }
                        }
                        .catch { error ->
                            emit(DenominationState.Error(error.message ?: "Error desconocido"))
                        }
                }
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = DenominationState.Loading
        )

    /**
     * Replaced by each value of baseCurrencyFlow, starting with the first.
     */
    private val _baseCurrency = MutableStateFlow("")
    val baseCurrency = _baseCurrency.asStateFlow()

    /**
     * All four collectors live as long as viewModelScope. Because one of them collects
     * denominationState, the WhileSubscribed timeout never stops that flow while the ViewModel
     * exists.
     */
    init {
        viewModelScope.launch {
            cashRepository.getAllCurrencies().collect {
                _currencies.value = it
                // Only the first non-empty list sets a default; later lists never replace a
                // selection already made.
                if (it.isNotEmpty() && _currentCurrency.value == null) {
                    _currentCurrency.value = it.first()
                }
            }
        }
        
        viewModelScope.launch {
            denominationState.collect {
                // Loading, Empty and Error count as nothing counted, so another currency's total
                // is never kept.
                updateTotal((it as? DenominationState.Success)?.denominations.orEmpty())
                Log.d("errr","TEST")
            }
        }
        
        viewModelScope.launch {
            // Any change of account, currency or denominations re-runs refreshTarget with the total
            // of those denominations. An account id of -1, a null currency, Loading, or
            // denominations still of the previous currency are skipped.
            combine(
                accountDataStoreManager.getCurrentAccountId(),
                currentCurrency,
                denominationState,
                ::Triple
            ).collect { (id, currency, state) ->
                val denominations = (state as? DenominationState.Success)?.denominations.orEmpty()
                // After a switch from one currency to another, combine can see the new currency
                // while the state is still Success with the old denominations; the currencyCode
                // check skips that pair until the new list arrives. Empty and Error give an empty
                // list, for which all() is true, so the target is still refreshed.
                if (id != -1L && currency != null && state !is DenominationState.Loading &&
                    denominations.all { it.denomination.currencyCode == currency.code }) {
                    refreshTarget(id, currency.code, cashRepository.getTotalByCurrency(denominations))
                }
            }
        }
        
        viewModelScope.launch {
            exchangeRatesDataStoreManager.baseCurrencyFlow.collect {
                _baseCurrency.value = it
            }
        }
    }

    /**
     * Setting a new currency restarts denominationState, which cancels the previous currency's
     * query.
     */
    fun setCurrentCurrency(currency: CurrencyEntity) {
        _currentCurrency.value = currency
    }
    
    /**
     * Called for every denominationState value, so the total follows the displayed list, including
     * an empty one.
     */
    private fun updateTotal(denominations: List<DenominationWithCash>){
        _totalAmount.value = cashRepository.getTotalByCurrency(denominations)
    }

    /**
     * The value set here stays only until the next refreshTarget replaces it.
     */
    fun updateCurrentTarget(target: TargetEntity?) {
        _currentTarget.value = target
    }

    /**
     * Any null argument makes this a no-op. Each call launches its own coroutine, so with calls in
     * quick succession _currentTarget ends with whichever finishes last.
     */
    fun refreshTarget(accountId: Long?, currencyCode: String?, actualAmount: Double?) {

        if (accountId != null && currencyCode != null && actualAmount != null) {
            viewModelScope.launch {
                val currentTarget = getTargetByAccountAndCurrencyUseCase(accountId, currencyCode)

                // When no target exists for the account and currency, null is passed, and the use
                // case's Boolean alone decides the outcome.
                val result = updateTargetUseCase(
                    currentTarget?.copy(
                        actualAmount = actualAmount
                    )
                )
                
                if (!result){
                    _currentTarget.value = null
                }else{
                    // The target is read again so the stored value is what the use case wrote, not
                    // the local copy.
                    _currentTarget.value = getTargetByAccountAndCurrencyUseCase(accountId,currencyCode)
                }
            }

        }
    }

    /**
     * The account id is read once per call; an id of -1 means nothing is written.
     */
    fun addCashItem(denominationId: Long, quantity: Int) {
        viewModelScope.launch {
            val accountId = cashRepository.getCurrentAccountId().first()
            if (accountId != -1L) {
                cashRepository.addCashItem(accountId, denominationId, quantity)
            }
        }
    }

    /**
     * The same -1 check as addCashItem applies; newQuantity is passed on unchecked.
     */
    fun updateCashItemQuantity(denominationId: Long, newQuantity: Int) {
        viewModelScope.launch {
            val accountId = cashRepository.getCurrentAccountId().first()
            if (accountId != -1L) {
                cashRepository.updateCashItemQuantity(accountId, denominationId, newQuantity)
            }
        }
    }

    /**
     * Returns null unless the state is Success. Success only comes from a non-null currency, which
     * is why currentCurrency is force-unwrapped. Only denominations with a quantity above zero are
     * kept: a value of 20 with quantity 3 gives a subtotal of 60.
     */
    fun getCurrentCount(accountId: Long, countName: String): CashCount?{
        return if (denominationState.value is DenominationState.Success) {

            CashCount(
                accountId = accountId,
                name = countName,
                date = System.currentTimeMillis(),
                origin = CountOrigin.ACCOUNT,
                currency =
                    CurrencyCount(
                        currencyCode = currentCurrency.value!!.code,
                        totalAmount = totalAmount.value,
                        denominations = (denominationState.value as DenominationState.Success).denominations.filter {
                            (it.cashQuantity ?: 0) > 0
                        }.map {
                            Denomination(
                                value = it.denomination.value,
                                type = it.denomination.type,
                                quantity = it.cashQuantity!!,
                                subtotal = it.cashQuantity!! * it.denomination.value
                            )
                        }
                    )
            )
        } else null
    }

    fun saveToHistory(accountId: Long, countName: String) {

        viewModelScope.launch {
            // This check comes first so the force-unwrap of getCurrentCount below cannot fail: no
            // suspension happens between the check and the call.
            if (denominationState.value !is DenominationState.Success) return@launch

            val currentCount = getCurrentCount(accountId, countName)!!

            // The Boolean from the repository chooses between the success Toast and the generic
            // error Toast.
            val result = countRepository.saveToHistory(currentCount)

            if (result) {
                Toast.makeText(
                    context,
                    context.getString(R.string.save_count_history_success),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.generic_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Sets every counted quantity back to zero for the current account, one update per
     * denomination.
     */
    fun restartAllDenominationsWithCash() {
        viewModelScope.launch {
            val accountId = cashRepository.getCurrentAccountId().first()
            if (accountId == -1L) return@launch
            if (denominationState.value !is DenominationState.Success) return@launch
            // Works from the list held at the time of the call; denominations already at zero or
            // null are skipped.
            val denominationsPairs = (denominationState.value as DenominationState.Success).denominations
            denominationsPairs.forEach {
                if ((it.cashQuantity ?: 0) > 0){
                    cashRepository.updateCashItemQuantity(
                        accountId,
                        it.denomination.id,
                        0
                    )
                }
            }
        }
    }

    /**
     * Suspends, so callers must use a coroutine; the Boolean is the use case's result, passed on
     * unchanged.
     */
    suspend fun decreaseRemainingOperations(): Boolean{
        return decreaseRemainingOperationsUseCase()
    }

    suspend fun isQuickAccessActivated(): Boolean{
        return getQuickAccessUseCase()
    }
    
    suspend fun hasExpirationDate(): Boolean{
        // Takes only the first value of the flow, so later changes are not seen by this call.
        return licenseDataStoreManager.hasExpirationDate.first()
    }

    /**
     * Loading is the initial value and is also shown during every fetch. Empty covers both no
     * selected currency and no denominations. Error carries the exception message or the fallback
     * text.
     */
    sealed class DenominationState {
        data object Loading : DenominationState()
        data class Success(val denominations: List<DenominationWithCash>) : DenominationState()
        data class Error(val message: String) : DenominationState()
        data object Empty : DenominationState()
    }

}
