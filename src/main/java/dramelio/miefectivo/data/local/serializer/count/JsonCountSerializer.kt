package dramelio.miefectivo.data.local.serializer.count

import dramelio.miefectivo.data.dataclass.count.CashCount
import dramelio.miefectivo.data.dataclass.count.CountOrigin
import dramelio.miefectivo.data.dataclass.count.CurrencyCount
import dramelio.miefectivo.data.dataclass.count.Denomination
import dramelio.miefectivo.data.local.serializer.count.dataclass.CurrencyDTO
import dramelio.miefectivo.data.local.serializer.count.dataclass.DenominationDTO
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import javax.inject.Inject

/**
 * Turns a count into the JSON text a QR carries, and back. The payload keeps only the name, the
 * date and the currency breakdown; a count read back comes with origin QR and no local account.
 */
class JsonCountSerializer @Inject constructor() {

    private val gson = Gson()

    fun serialize(count: CashCount): String {
        val currencyDTO = CurrencyDTO(
            count.currency.currencyCode,
            count.currency.totalAmount,
            count.currency.denominations.map {
                DenominationDTO(it.value, it.type, it.quantity, it.subtotal)
            }
        )
        val json = JsonObject()
        json.addProperty(NAME, count.name)
        json.addProperty(DATE, count.date)
        json.add(CURRENCY, gson.toJsonTree(currencyDTO))
        return gson.toJson(json)
    }

    /**
     * Null for text that is not a serialized count, e.g. a URL or a JSON object of another shape.
     */
    fun deserialize(text: String): CashCount? {
        return try {
            val json = JsonParser.parseString(text).asJsonObject
            val currencyDTO = gson.fromJson(json.get(CURRENCY), CurrencyDTO::class.java)
            // Gson leaves missing fields null despite the Kotlin types; the constructors below
            // reject a null name, code or list, and the catch turns that into null.
            CashCount(
                accountId = 0,
                name = json.get(NAME).asString,
                date = json.get(DATE).asLong,
                origin = CountOrigin.QR,
                currency = CurrencyCount(
                    currencyDTO.currencyCode,
                    currencyDTO.totalAmount,
                    currencyDTO.denominations.map {
                        Denomination(it.value, it.type, it.quantity, it.subtotal)
                    }
                )
            )
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private const val NAME = "name"
        private const val DATE = "date"
        private const val CURRENCY = "currency"
    }
}
