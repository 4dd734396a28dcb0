package dramelio.miefectivo.data.dataclass.count

import java.io.Serializable

/**
 * The subtotal is stored as given, not recomputed from value and quantity.
 */
data class Denomination(
    val value: Double, // Valor nominal de la denominación
    val type: Int,
    val quantity: Int, // Cantidad de billetes/monedas
    val subtotal: Double // Subtotal para este valor
):
    Serializable
