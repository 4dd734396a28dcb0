package dramelio.miefectivo.ui.components.bottomsheets.accounts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dramelio.miefectivo.data.datastore.manager.AccountDataStoreManager
import dramelio.miefectivo.data.datastore.manager.LicenseDataStoreManager
import dramelio.miefectivo.data.local.entity.AccountEntity
import dramelio.miefectivo.data.repository.AccountRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val repository: AccountRepository,
    private val accountDataStoreManager: AccountDataStoreManager,
    private val licenseDataStoreManager: LicenseDataStoreManager
) : ViewModel() {

    val accounts: StateFlow<List<AccountEntity>> = repository.getAllAccounts()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Null until an account is selected, or while the stored id matches no account. Started
     * eagerly, so value is current for click handlers that read it without collecting.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val currentAccount: StateFlow<AccountEntity?> = accountDataStoreManager.getCurrentAccountId()
        .flatMapLatest { id ->
            if (id == AccountDataStoreManager.NO_ACCOUNT) flowOf(null) else repository.getAccountById(id)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        viewModelScope.launch {
            // The repository checks each table before seeding, so this only fills an empty
            // database (and adds any missing CUP cent coin).
            repository.loadPredefinedData()
            if (accountDataStoreManager.getCurrentAccountId().first() == AccountDataStoreManager.NO_ACCOUNT) {
                selectFirstAccount()
            }
        }
    }

    fun setCurrentAccount(account: AccountEntity) {
        viewModelScope.launch {
            accountDataStoreManager.setCurrentAccountId(account.id)
        }
    }

    /**
     * Blank names are ignored. The new account is not made current.
     */
    fun addAccount(name: String) {
        if (name.isBlank()) return
        viewModelScope.launch {
            repository.createAccount(name.trim())
        }
    }

    fun renameAccount(account: AccountEntity, newName: String) {
        if (newName.isBlank()) return
        viewModelScope.launch {
            repository.updateAccount(account.copy(name = newName.trim()))
        }
    }

    /**
     * Deleting the current account makes the first remaining one current (none if it was the
     * last).
     */
    fun deleteAccount(account: AccountEntity) {
        viewModelScope.launch {
            val deleted = repository.deleteAccount(account) > 0
            if (deleted && accountDataStoreManager.getCurrentAccountId().first() == account.id) {
                selectFirstAccount()
            }
        }
    }

    suspend fun hasExpirationDate(): Boolean {
        return licenseDataStoreManager.hasExpirationDate.first()
    }

    private suspend fun selectFirstAccount() {
        val first = repository.getAllAccounts().first().firstOrNull()
        accountDataStoreManager.setCurrentAccountId(first?.id ?: AccountDataStoreManager.NO_ACCOUNT)
    }
}
