/*
 * Lets Room keep a CurrencyCount list in one column as a Gson JSON string and read it back.
 */
package dramelio.miefectivo.data.local.converters

import androidx.room.TypeConverter
import dramelio.miefectivo.data.dataclass.count.CurrencyCount
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {
    private val gson = Gson()

    @TypeConverter
    fun fromCurrencyCountList(value: List<CurrencyCount>): String {
        return gson.toJson(value)
    }

    @TypeConverter
    fun toCurrencyCountList(value: String): List<CurrencyCount> {
        // TypeToken keeps the element type, so Gson builds CurrencyCount items rather than maps.
        val type = object : TypeToken<List<CurrencyCount>>() {}.type
        return gson.fromJson(value, type)
    }
}
