/*
 * Backs the splash screen by exposing licence verification as a StateFlow and by reading or
 * writing the last opening time, the daily operation allowance and a stored licence expiration
 * date. verifyLicence updates licenceState. The setter methods launch in viewModelScope and return
 * at once. The suspend checks read stored values directly.
 */
package dramelio.miefectivo.ui.splash.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dramelio.miefectivo.data.datastore.manager.LicenseDataStoreManager
import dramelio.miefectivo.data.repository.LicencesApklisRepository
import dramelio.miefectivo.data.repository.LicencesApklisRepository.LicenceStatus
import dramelio.miefectivo.domain.usecase.GetLastOpeningUseCase
import dramelio.miefectivo.domain.usecase.IncreaseRemainingOperationsUseCase
import dramelio.miefectivo.domain.usecase.SetLastOpeningUseCase
import dramelio.miefectivo.util.date.DateUtils

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val repository: LicencesApklisRepository,
    private val licenseDataStoreManager: LicenseDataStoreManager,
    private val getLastOpeningUseCase: GetLastOpeningUseCase,
    private val setLastOpeningUseCase: SetLastOpeningUseCase,
    private val increaseRemainingOperationsUseCase: IncreaseRemainingOperationsUseCase,
) : ViewModel() {
    /**
     * Starts at Verifying so collectors see a pending state until the first verifyLicence result
     * arrives; only verifyLicence writes it.
     */
    private val _licenceState = MutableStateFlow<LicenceStatus>(LicenceStatus.Verifying)
    val licenceState: StateFlow<LicenceStatus> = _licenceState.asStateFlow()

    // True while less than one day has passed since the last recorded opening.
    suspend fun wasOpenToday():Boolean{
        return System.currentTimeMillis() < DateUtils.getFutureTimeMillis(getLastOpeningUseCase(),1)
    }

    fun setLastOpening(){
        // Fire-and-forget: calling wasOpenToday right after this may still read the previous
        // opening time.
        viewModelScope.launch {
            setLastOpeningUseCase()
        }
    }

    fun setDailyRemainingOperations(){
        viewModelScope.launch {
            // Adds 10 on every call, so calling it twice in one day adds 20.
            increaseRemainingOperationsUseCase(10)
        }
    }

    fun verifyLicence() {
        viewModelScope.launch {
            // Reset first so a repeated check shows pending again instead of the previous result.
            _licenceState.value = LicenceStatus.Verifying
            _licenceState.value = repository.verifyLicense()
        }
    }

    private suspend fun getExpiationDate(): Long =
        licenseDataStoreManager.getExpirationDate()

    fun saveExpirationDate(date: Long) {
        viewModelScope.launch {
            licenseDataStoreManager.setExpirationDate(date)
        }
    }

    fun clearExpirationDate() {
        viewModelScope.launch {
            licenseDataStoreManager.clearExpirationDate()
        }
    }

    private suspend fun hasExpirationDate(): Boolean =
        licenseDataStoreManager.hasExpirationDate.first()

    suspend fun isLicenseActive(): Boolean {
        // With no stored date the licence counts as inactive, and the expiration date is never
        // read.
        if (!hasExpirationDate()) return false

        val currentTimeMillis = System.currentTimeMillis()
        // Inclusive comparison: if now equals the stored millis exactly, the licence is still
        // active.
        return currentTimeMillis <= getExpiationDate()
    }
}
