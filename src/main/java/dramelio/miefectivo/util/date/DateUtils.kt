package dramelio.miefectivo.util.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtils {

    /** The time [days] days from now. */
    fun getFutureTimeMillis(days: Int): Long = getFutureTimeMillis(System.currentTimeMillis(), days)

    /** The time [days] days after [from]. */
    fun getFutureTimeMillis(from: Long, days: Int): Long = from + TimeUnit.DAYS.toMillis(days.toLong())

    fun longToFormattedDate(millis: Long): String =
        SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(millis))
}
