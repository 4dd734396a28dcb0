package dramelio.miefectivo.data.dataclass.count

import java.io.Serializable

/**
 * Written to JSON field by field through CurrencyDTO.
 */
data class CurrencyCount(
    val currencyCode: String, // Código de la moneda
    val totalAmount: Double, // Total de dinero en esta moneda
    val denominations: List<Denomination> // Lista de denominaciones y su cantidad
): Serializable
