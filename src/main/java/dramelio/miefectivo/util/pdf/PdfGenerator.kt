package dramelio.miefectivo.util.pdf

import android.content.Context
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import dagger.hilt.android.qualifiers.ApplicationContext
import dramelio.miefectivo.R
import dramelio.miefectivo.data.dataclass.count.CashCount
import dramelio.miefectivo.util.FormatCurrency
import dramelio.miefectivo.util.date.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

/**
 * Writes a count as a one-page PDF in the app's files, where the FileProvider shares it from.
 */
class PdfGenerator @Inject constructor(
    @ApplicationContext private val context: Context
) {

    suspend fun generatePdf(cashCount: CashCount): Result<File> = withContext(Dispatchers.IO) {
        runCatching {
            val currency = cashCount.currency
            val lines = listOf(
                context.getString(R.string.title_text_report),
                context.getString(R.string.name_text_report, cashCount.name),
                context.getString(R.string.date_text_report, DateUtils.longToFormattedDate(cashCount.date)),
                context.getString(R.string.currency_text_report, currency.currencyCode),
                ""
            ) + currency.denominations.sortedByDescending { it.value }.map {
                "${it.value} x ${it.quantity} = ${FormatCurrency.formatWithCode(it.subtotal, currency.currencyCode)}"
            } + listOf(
                "",
                context.getString(R.string.general_text_report, FormatCurrency.formatWithCode(currency.totalAmount, currency.currencyCode))
            )

            val document = PdfDocument()
            val page = document.startPage(PdfDocument.PageInfo.Builder(595, 842, 1).create())
            val paint = Paint().apply { textSize = 12f }
            lines.forEachIndexed { index, line -> page.canvas.drawText(line, 40f, 60f + index * 18f, paint) }
            document.finishPage(page)

            val file = File(context.filesDir, "count_${cashCount.id}.pdf")
            file.outputStream().use { document.writeTo(it) }
            document.close()
            file
        }
    }
}
