package dramelio.miefectivo.data.repository

import dramelio.miefectivo.data.local.dao.CurrencyDao
import dramelio.miefectivo.data.local.dao.DenominationDao
import dramelio.miefectivo.data.local.entity.CurrencyEntity
import dramelio.miefectivo.data.local.entity.DenominationEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Repositorio para manejar la lógica de negocio relacionada con denominaciones y divisas.
 */
class DenominationsRepository @Inject constructor(
    private val denominationDao: DenominationDao,
    private val currencyDao: CurrencyDao
) {

    /**
     * Actualiza una denominación existente en la base de datos.
     */
    suspend fun updateDenomination(denomination: DenominationEntity) {
        // The DAO result is not returned, so callers cannot tell whether the update matched
        // anything. TargetRepository.updateTarget returns its Int instead.
        denominationDao.update(denomination)
    }

    /**
     * Obtiene todas las denominaciones visibles de una divisa específica.
     * @param currencyCode Código ISO 4217 de la divisa.
     */
    fun getVisibleDenominationsByCurrency(currencyCode: String): Flow<List<DenominationEntity>> {
        // The currency code is passed to the DAO unchanged; any filtering by visibility is done
        // there.
        return denominationDao.getVisibleDenominationsByCurrency(currencyCode)
    }
    /**
     * Obtiene todas las denominaciones de una divisa específica.
     * @param currencyCode Código ISO 4217 de la divisa.
     */
    fun getAllDenominationsByCurrency(currencyCode: String): Flow<List<DenominationEntity>> {
        // This uses the same currency filter, through a different DAO method that carries no
        // "Visible" in its name.
        return denominationDao.getDenominationsByCurrency(currencyCode)
    }

    /**
     * Obtiene todas las divisas disponibles.
     */
    fun getAllCurrencies(): Flow<List<CurrencyEntity>> {
        return currencyDao.getAllCurrencies()
    }

}
