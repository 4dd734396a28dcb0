/*
 * Holds the licence status for the More screen as a StateFlow and passes expiration-date reads and
 * writes to LicenseDataStoreManager. verifyLicence sets the status from the licence repository's
 * result, while checkIsLicenseActive derives it locally from whether an expiration date is stored.
 * Writes are launched in viewModelScope and return at once; reads are suspend functions the caller
 * runs in a coroutine.
 */
package dramelio.miefectivo.ui.more.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dramelio.miefectivo.data.datastore.manager.LicenseDataStoreManager
import dramelio.miefectivo.data.repository.LicencesApklisRepository
import dramelio.miefectivo.data.repository.PermissionsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class MoreViewModel @Inject constructor(
    private val repository: LicencesApklisRepository,
    val licenseDataStoreManager: LicenseDataStoreManager,
    private val permissionsRepository: PermissionsRepository
) : ViewModel() {
    /**
     * Starts as Verifying so observers show a pending state until verifyLicence or
     * checkIsLicenseActive replaces it.
     */
    private val _licenceState = MutableStateFlow<LicencesApklisRepository.LicenceStatus>(LicencesApklisRepository.LicenceStatus.Verifying)
    val licenceState: StateFlow<LicencesApklisRepository.LicenceStatus> = _licenceState.asStateFlow()

    private fun markLicenseActiveOffline() {
        _licenceState.value = LicencesApklisRepository.LicenceStatus.ActiveOffline
    }

    private fun markLicenseInactive() {
        _licenceState.value = LicencesApklisRepository.LicenceStatus.Inactive
    }

    // Check current camera permission
    fun hasCameraPermission(): Boolean {
        return permissionsRepository.hasCameraPermission()
    }

    fun verifyLicence() {
        viewModelScope.launch {
            // Reset to Verifying first so a repeated check shows as pending again while the
            // repository call suspends.
            _licenceState.value = LicencesApklisRepository.LicenceStatus.Verifying
            val newState = repository.verifyLicense()
            _licenceState.value = newState
        }
    }

    suspend fun getExpiationDate(): Long{
        return licenseDataStoreManager.getExpirationDate()
    }

    fun saveExpirationDate(date: Long){
        viewModelScope.launch {
            licenseDataStoreManager.setExpirationDate(date)
        }
    }

    fun clearExpirationDate(){
        viewModelScope.launch {
            licenseDataStoreManager.clearExpirationDate()
        }
    }

    suspend fun hasExpirationDate(): Boolean{
        // first() takes only the current stored value and stops collecting, so the call returns
        // instead of following later changes.
        val hasExDate = licenseDataStoreManager.hasExpirationDate.first()
        return hasExDate
    }

    fun checkIsLicenseActive(){
        viewModelScope.launch {
            val result = licenseDataStoreManager.hasExpirationDate

            // A stored expiration date alone counts as an offline-active licence; its value is not
            // compared with the current time here.
            if( result.first() ){
                markLicenseActiveOffline()
            } else {
                markLicenseInactive()
            }
        }
    }
}
