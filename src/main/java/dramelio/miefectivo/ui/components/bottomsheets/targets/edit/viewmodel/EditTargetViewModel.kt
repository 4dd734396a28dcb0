/*
 * Sends an edited target to the update use case inside viewModelScope and returns the use case's
 * Boolean result to the caller through a callback.
 */
package dramelio.miefectivo.ui.components.bottomsheets.targets.edit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dramelio.miefectivo.data.local.entity.TargetEntity
import dramelio.miefectivo.domain.usecase.UpdateTargetUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EditTargetViewModel @Inject constructor(
    private val updateTargetUseCase: UpdateTargetUseCase
) : ViewModel() {

    fun updateTarget(
        target: TargetEntity,
        onResult: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            val success = updateTargetUseCase(target)
            // Runs on the main thread. If the view model is cleared before the use case returns,
            // this callback may never run.
            onResult(success)
        }
    }

}
