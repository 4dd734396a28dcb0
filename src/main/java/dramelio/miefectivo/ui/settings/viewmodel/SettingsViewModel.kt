/*
 * Exposes the quick-access setting to the settings UI as a Boolean flow, and writes changes to it
 * through a second use case.
 */
package dramelio.miefectivo.ui.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dramelio.miefectivo.domain.usecase.ObserveQuickAccessUseCase
import dramelio.miefectivo.domain.usecase.SetQuickAccessUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val observeQuickAccessUseCase: ObserveQuickAccessUseCase,
    private val setQuickAccessUseCase: SetQuickAccessUseCase
) : ViewModel() {

    val quickAccessIsActiveFlow: Flow<Boolean> = observeQuickAccessUseCase()

    fun setQuickAccess(value: Boolean) {
        // The write is launched in viewModelScope, so the caller does not wait for it, and it is
        // cancelled if the view model is cleared first.
        viewModelScope.launch {
            setQuickAccessUseCase(value)
        }
    }
}
