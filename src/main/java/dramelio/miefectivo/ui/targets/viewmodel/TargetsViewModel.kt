package dramelio.miefectivo.ui.targets.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dramelio.miefectivo.data.dataclass.Target
import dramelio.miefectivo.data.datastore.manager.LicenseDataStoreManager
import dramelio.miefectivo.data.local.entity.CurrencyEntity
import dramelio.miefectivo.data.local.entity.TargetEntity
import dramelio.miefectivo.data.repository.CashRepository
import dramelio.miefectivo.data.repository.LicencesApklisRepository
import dramelio.miefectivo.data.repository.TargetRepository
import dramelio.miefectivo.domain.usecase.DeleteTargetUseCase
import dramelio.miefectivo.domain.usecase.GetAccountsWithoutTargetUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class TargetsViewModel @Inject constructor(
    private val cashRepository: CashRepository,
    private val targetRepository: TargetRepository,
    private val getAccountsWithoutTargetUseCase: GetAccountsWithoutTargetUseCase,
    private val deleteTargetUseCase: DeleteTargetUseCase,
    val licenseDataStoreManager: LicenseDataStoreManager
) : ViewModel() {

    // State for the UI to know if it's showing a list or an empty state
    sealed class TargetState {
        /**
         * Loading is only the initial value of targets; the flatMapConcat wrapper never lets it
         * through.
         */
        data object Loading : TargetState()
        data object Empty : TargetState()
        data class Error(val message: String) : TargetState()
        data class Success(val targets: List<Target>) : TargetState()
    }

    // Global currencies list
    private val _currencies = MutableStateFlow<List<CurrencyEntity>>(emptyList())
    val currencies = _currencies.asStateFlow()

    // Selected currency for the main screen filter
    private val _currentCurrency = MutableStateFlow<CurrencyEntity?>(null)
    val currentCurrency = _currentCurrency.asStateFlow()

    // Targets List - REACTIVE
    // This observes both the selected currency and the targets table
    @OptIn(ExperimentalCoroutinesApi::class)
    val targets: StateFlow<TargetState> = _currentCurrency
        .flatMapLatest { currency ->
            if (currency != null) {
                // Loading is only mapped to the targets flow here, not emitted itself
                flowOf(TargetState.Loading).flatMapConcat {
                    // Reactive collection from Database
                    targetRepository.getAllTargetsByCurrency(currency.code)
                        .map { list ->
                            if (list.isEmpty()) TargetState.Empty else TargetState.Success(list)
                        }
                        .catch {
                            // catch only sees failures from the query and its mapping. After
                            // emitting Error the inner flow ends, so later table changes are not
                            // observed until the currency changes. A null message falls back to
                            // "Error".
                            emit(TargetState.Error(it.message ?: "Error"))
                        }
                }
            } else {
                // With no currency selected, for example before any currency exists, the screen
                // shows Empty rather than staying on Loading.
                flowOf(TargetState.Empty)
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = TargetState.Loading
        )

    // Licence Status
    private val _licenceState = MutableStateFlow<LicencesApklisRepository.LicenceStatus>(
        LicencesApklisRepository.LicenceStatus.Verifying
    )
    val licenceState = _licenceState.asStateFlow()

    init {
        // This collection lives as long as the ViewModel, unlike targets, which stops its query 5
        // s after the last subscriber leaves.
        viewModelScope.launch {
            // Observing currencies directly from Repo
            cashRepository.getAllCurrencies().collect { list ->
                if (list.isNotEmpty() && _currentCurrency.value == null) {
                    // The first currency is picked only while nothing is selected, so later list
                    // emissions never overwrite the user's choice.
                    _currentCurrency.value = list.first()
                    _currencies.value = list
                } else {
                    _currencies.value = list
                }
            }
        }
    }

    fun setCurrentCurrency(newValue: CurrencyEntity) {
        // StateFlow skips a value equal to the current one, so reselecting the same currency does
        // not restart the query.
        _currentCurrency.value = newValue
    }

    /**
     * Checks if there is at least one account for this currency without a target.
     */
    suspend fun isAvailableAccounts(currencyCode: String): Boolean {
        return getAccountsWithoutTargetUseCase(currencyCode).isNotEmpty()
    }

    /**
     * Uses the DeleteTargetUseCase to remove the target.
     * Since 'targets' StateFlow is reactive, the list will update automatically.
     */
    fun deleteTarget(target: TargetEntity) {
        viewModelScope.launch {
            // The deletion is cancelled if the ViewModel is cleared first.
            deleteTargetUseCase(target)
        }
    }

    suspend fun hasExpirationDate(): Boolean {
        // Suspends until the store emits, then reads that single value.
        return licenseDataStoreManager.hasExpirationDate.first()
    }
}
