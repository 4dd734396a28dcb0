package dramelio.miefectivo.data.repository

import dramelio.miefectivo.data.dataclass.count.CashCount
import dramelio.miefectivo.data.dataclass.count.CashCount.Companion.toEntity
import dramelio.miefectivo.data.local.dao.CashCountHistoryDao
import dramelio.miefectivo.data.local.entity.CashCountEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Repositorio para manejar la lógica de negocio relacionada con conteos de efectivo y su historial.
 */
class CountRepository @Inject constructor(
    private val historyDao: CashCountHistoryDao
) {

    /**
     * Guarda un conteo realizado en el historial.
     */
    suspend fun saveToHistory(count: CashCount): Boolean {
        // The CashCount is converted to its entity here, so callers never handle CashCountEntity
        // when saving.
        val result = historyDao.insertHistory(count.toEntity())
        // Only a positive DAO result counts as success; zero or a negative value is reported as
        // false.
        return result > 0
    }

    /**
     * Obtiene el historial de conteos.
     */
    fun getHistory(): Flow<List<CashCountEntity>> {
        // This returns entities rather than CashCount, and deleteFromHistory takes those same
        // entities back.
        return historyDao.getAllHistory()
    }

    /**
     * Elimina un conteo del historial.
     */
    suspend fun deleteFromHistory(count: CashCountEntity): Boolean {
        val result = historyDao.deleteHistory(count)
        // False when the DAO reports a non-positive result, e.g. 0 for nothing deleted.
        return result > 0
    }
}
