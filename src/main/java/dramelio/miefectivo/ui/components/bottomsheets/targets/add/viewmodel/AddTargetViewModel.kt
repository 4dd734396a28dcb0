/*
 * Supports adding a target: it looks up accounts of a currency that have no target yet, keeps the
 * account currently picked, and saves a new target, reporting success through a callback. The
 * lookup is a suspend call run in the caller's scope, while saving runs in viewModelScope.
 */
package dramelio.miefectivo.ui.components.bottomsheets.targets.add.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dramelio.miefectivo.data.local.entity.AccountEntity
import dramelio.miefectivo.data.local.entity.TargetEntity
import dramelio.miefectivo.domain.usecase.AddTargetUseCase
import dramelio.miefectivo.domain.usecase.GetAccountsWithoutTargetUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AddTargetViewModel @Inject constructor(
    private val getAccountsWithoutTargetUseCase: GetAccountsWithoutTargetUseCase,
    private val addTargetUseCase: AddTargetUseCase
) : ViewModel() {

    /**
     * Stays null until setCurrentAccount is called; setting an account equal to the current one
     * emits nothing new to collectors.
     */
    private val _currentAccount = MutableStateFlow<AccountEntity?>(null)
    val currentAccount: StateFlow<AccountEntity?> = _currentAccount.asStateFlow()

    suspend fun getAvailableAccounts(currencyCode: String): List<AccountEntity> {
        return getAccountsWithoutTargetUseCase(currencyCode)
    }

    fun setCurrentAccount(account: AccountEntity) {
        _currentAccount.value = account
    }

    fun addTarget(target: TargetEntity, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            val result = addTargetUseCase(target)
            // Only a result above zero counts as success, so zero or a negative value reports
            // false.
            onResult(result > 0)
        }
    }
}
