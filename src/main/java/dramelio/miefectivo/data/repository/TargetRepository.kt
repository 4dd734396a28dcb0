package dramelio.miefectivo.data.repository

import dramelio.miefectivo.data.dataclass.Target
import dramelio.miefectivo.data.local.dao.TargetDao
import dramelio.miefectivo.data.local.entity.TargetEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Repositorio para manejar la lógica de negocio relacionada con metas y cuentas.
 */
class TargetRepository @Inject constructor(
    private val targetDao: TargetDao
) {

    /**
     * Crea una nueva meta para una cuenta en una divisa específica.
     */
    suspend fun createTarget(target: TargetEntity): Long {
        // The DAO's Long is returned unchanged, so callers must interpret it themselves.
        return targetDao.insert(target)
    }

    /**
     * Actualiza una meta existente.
     */
    suspend fun updateTarget(target: TargetEntity): Int {
        // This returns the DAO's Int unchanged; callers decide what a zero means.
        return targetDao.update(target)
    }

    /**
     * Elimina una meta.
     */
    suspend fun deleteTarget(target: TargetEntity): Int {
        return targetDao.delete(target)
    }

    /**
     * Obtiene todas las metas para una divisa específica.
     * @param currencyCode Código ISO 4217 de la divisa.
     */
    fun getAllTargetsByCurrency(currencyCode: String): Flow<List<Target>> {
        // The DAO returns Target directly, not TargetEntity, so no mapping happens here.
        return targetDao.getAllTargetsByCurrency(currencyCode)
    }

    /**
     * Obtiene una meta específica por el ID de la cuenta y el código de la divisa.
     * @param accountId ID de la cuenta.
     * @param currencyCode Código ISO 4217 de la divisa.
     */
    suspend fun getTargetByAccountAndCurrency(accountId: Long, currencyCode: String): TargetEntity? {
        // Null when no target exists for this account and currency pair; callers must handle it.
        return targetDao.getTargetByAccountAndCurrency(accountId, currencyCode)
    }
}
