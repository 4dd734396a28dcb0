/*
 * Holds one cash count: an account id, a name, a timestamp, an origin and one currency with its
 * denominations. toEntity maps it to a CashCountEntity, storing origin by enum name and the
 * currency as Gson JSON built from CurrencyDTO and DenominationDTO; id and isSaved are not passed
 * on.
 */
package dramelio.miefectivo.data.dataclass.count

import dramelio.miefectivo.data.local.entity.CashCountEntity
import dramelio.miefectivo.data.local.serializer.count.dataclass.CurrencyDTO
import dramelio.miefectivo.data.local.serializer.count.dataclass.DenominationDTO
import com.google.gson.Gson
import java.io.Serializable
import java.util.UUID

data class CashCount(
    val id: String = UUID.randomUUID().toString(),
    val accountId: Long, // ID de la cuenta asociada
    val name: String,
    val date: Long, // Fecha en formato timestamp
    val origin: CountOrigin,
    val currency: CurrencyCount,
    val isSaved: Boolean =false

): Serializable {
    companion object{
        /**
         * This is an extension declared in the companion, so callers need companion scope. Being
         * inside CashCount, it can call the private convertCurrencyToJson.
         */
        fun CashCount.toEntity(): CashCountEntity {
            return CashCountEntity(
                accountId = this.accountId,
                name = this.name,
                date = this.date,
                origin = this.origin.name,
                currencyJson = convertCurrencyToJson(this.currency)
            )
        }
        /**
         * Each call gets a new random id and the current time. The currency has an empty code, a
         * zero total and no denominations.
         */
        fun getDefaultValue():CashCount {
            return CashCount(
                accountId = 0,
                name = "Test",
                date = System.currentTimeMillis(),
                origin = CountOrigin.QR,
                currency = CurrencyCount(
                    "",
                    0.0,
                    listOf()
                )
            )
        }
    }
    /**
     * Copies each field into the DTOs, so the JSON shape follows the DTO classes. totalAmount is
     * copied as given and is not summed from the subtotals.
     */
    private fun convertCurrencyToJson(currency: CurrencyCount): String {
        val gson = Gson()
        val currencyDTO =
            CurrencyDTO(
                currency.currencyCode,
                currency.totalAmount,
                currency.denominations.map {
                    DenominationDTO(
                        it.value,
                        it.type,
                        it.quantity,
                        it.subtotal
                    )
                }
            )
        return gson.toJson(currencyDTO)
    }
}
