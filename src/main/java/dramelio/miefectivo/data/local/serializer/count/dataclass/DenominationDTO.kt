package dramelio.miefectivo.data.local.serializer.count.dataclass

/**
 * JSON shape of one Denomination of a count.
 */
data class DenominationDTO(
    val value: Double,
    val type: Int,
    val quantity: Int,
    val subtotal: Double
)
