/*
 * Saves a finished cash count to history and reports the result with a short toast. The repository
 * call runs in viewModelScope, so it stops if the ViewModel is cleared. The toast uses the
 * injected application context.
 */
package dramelio.miefectivo.ui.components.bottomsheets.breakdown.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dramelio.miefectivo.R
import dramelio.miefectivo.data.dataclass.count.CashCount
import dramelio.miefectivo.data.repository.CountRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CountBreakdownViewModel @Inject constructor(
    @param:ApplicationContext val context: Context,
    private val countRepository: CountRepository
) : ViewModel() {

    fun saveToHistory(count: CashCount) {
        viewModelScope.launch {
            // The repository's boolean result picks the success message or the generic error
            // message.
            if (countRepository.saveToHistory(count)) {
                Toast.makeText(context, context.getString(R.string.save_count_history_success), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, context.getString(R.string.generic_error), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
