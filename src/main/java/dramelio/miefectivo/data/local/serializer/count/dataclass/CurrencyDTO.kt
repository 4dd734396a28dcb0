package dramelio.miefectivo.data.local.serializer.count.dataclass

/**
 * JSON shape of a CurrencyCount, used both for the history column and inside the QR payload.
 */
data class CurrencyDTO(
    val currencyCode: String,
    val totalAmount: Double,
    val denominations: List<DenominationDTO>
)
