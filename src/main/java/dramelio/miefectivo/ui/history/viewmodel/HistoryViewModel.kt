/*
 * A view model that turns the stored history rows into CashCount values and exposes them as a
 * loading, empty, error or success state. The currency column of each row is parsed from JSON on
 * every emission of the repository's history flow. A failure anywhere upstream, including one bad
 * row, ends that flow with an Error state. Deletion goes back through the repository, and the
 * deleted row then drops out through the same history flow.
 */
package dramelio.miefectivo.ui.history.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dramelio.miefectivo.R
import dramelio.miefectivo.data.dataclass.count.CashCount
import dramelio.miefectivo.data.dataclass.count.CashCount.Companion.toEntity
import dramelio.miefectivo.data.dataclass.count.CountOrigin
import dramelio.miefectivo.data.dataclass.count.CurrencyCount
import dramelio.miefectivo.data.dataclass.count.Denomination
import dramelio.miefectivo.data.local.entity.CashCountEntity
import dramelio.miefectivo.data.local.serializer.count.dataclass.CurrencyDTO
import dramelio.miefectivo.data.repository.CountRepository

import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The saved history rows, shown as CashCount. A count's id is its row id as text, so deleteItem
 * can rebuild the row that Room deletes by primary key.
 */
@HiltViewModel
class HistoryViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val countRepository: CountRepository
) : ViewModel() {

    /**
     * Loading exists only as the initial value; Empty and Success come from the repository's list,
     * and Error comes from the catch.
     */
    sealed class HistoryState {
        data object Loading : HistoryState()
        data object Empty : HistoryState()
        data class Error(val message: String) : HistoryState()
        data class Success(val items: List<CashCount>) : HistoryState()
    }

    /**
     * After catch emits Error the upstream is finished, so later table changes are not seen until
     * sharing stops, 5 s after the last collector leaves, and a new collector restarts it.
     */
    val historyState: StateFlow<HistoryState> = countRepository.getHistory()
        .map { list ->
            if (list.isEmpty()) HistoryState.Empty else HistoryState.Success(list.map { toCashCount(it) })
        }
        .catch { emit(HistoryState.Error(it.message ?: context.getString(R.string.unknown_error))) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), HistoryState.Loading)

    fun deleteItem(count: CashCount) {
        viewModelScope.launch {
            // Rebuilds the row from the count and restores the numeric key, e.g. id "12" deletes
            // row 12. A non-numeric id throws NumberFormatException inside the coroutine.
            countRepository.deleteFromHistory(count.toEntity().copy(id = count.id.toLong()))
        }
    }

    // The column holds the CurrencyDTO JSON that CashCount.toEntity writes.
    private fun toCashCount(entity: CashCountEntity): CashCount {
        // Malformed JSON throws here, and a null result fails on its first use below. Either way
        // the error surfaces through the catch as the Error state.
        val currency = Gson().fromJson(entity.currencyJson, CurrencyDTO::class.java)
        // isSaved is true because every value comes from the history table. The stored origin must
        // match a CountOrigin name exactly, or valueOf throws.
        return CashCount(
            id = entity.id.toString(),
            accountId = entity.accountId,
            name = entity.name,
            date = entity.date,
            origin = CountOrigin.valueOf(entity.origin),
            currency = CurrencyCount(
                currency.currencyCode,
                currency.totalAmount,
                currency.denominations.map { Denomination(it.value, it.type, it.quantity, it.subtotal) }
            ),
            isSaved = true
        )
    }
}
