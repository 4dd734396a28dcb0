/*
 * Holds the license offers for the licenses screen and stores the expiration date of a purchased
 * license. The list starts with one License built from string resources through the application
 * context. It is exposed read-only as a StateFlow, and saveExpirationDate hands the date to
 * LicenseDataStoreManager.
 */
package dramelio.miefectivo.ui.licenses.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dramelio.miefectivo.R
import dramelio.miefectivo.data.dataclass.License
import dramelio.miefectivo.data.datastore.manager.LicenseDataStoreManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LicensesViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val licenseDataStoreManager: LicenseDataStoreManager
) : ViewModel() {

    private val _licenses = MutableStateFlow<List<License>>(arrayListOf(
        License(
            name = context.getString(R.string.license_name_05),
            uuid = context.getString(R.string.license_uuid_05),
            price = context.getString(R.string.license_price_05),
            duration = context.getString(R.string.license_duration_05),
        )
    ))
    val licenses: StateFlow<List<License>> = _licenses.asStateFlow()

    /**
     * Launches the write in viewModelScope, so this returns at once, and a write still running is
     * cancelled if the ViewModel is cleared.
     */
    fun saveExpirationDate(date: Long){
        viewModelScope.launch {
            licenseDataStoreManager.setExpirationDate(date)
        }
    }
}
