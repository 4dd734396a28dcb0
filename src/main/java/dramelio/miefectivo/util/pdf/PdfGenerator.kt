/*
 * Builds a text report of a cash count and writes it as a minimal PDF. The report lines come from
 * string resources, and each becomes a positioned text operator inside five numbered PDF objects.
 * Each object's byte offset is recorded for the cross-reference table, and the bytes are saved
 * under filesDir by the count's id. The work runs on the IO dispatcher, and any exception comes
 * back as a failed Result instead of being thrown.
 */
package dramelio.miefectivo.util.pdf

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import dramelio.miefectivo.R
import dramelio.miefectivo.data.dataclass.count.CashCount
import dramelio.miefectivo.util.FormatCurrency
import dramelio.miefectivo.util.date.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale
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

            // Written by hand rather than through android.graphics.pdf.PdfDocument, whose native
            // part Robolectric lacks: one page, Helvetica, the text in Latin-1 (WinAnsiEncoding).
            val text = lines.mapIndexed { index, line ->
                val escaped = line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
                "BT /F1 12 Tf 40 ${782 - index * 18} Td ($escaped) Tj ET"
            }.joinToString("\n")
            // Objects are numbered from 1 in list order, and the "N 0 R" references depend on it:
            // catalog 1, pages 2, page 3, font 4, contents 5. Reordering the list breaks them.
            val objects = listOf(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length ${text.length} >>\nstream\n$text\nendstream" // one byte a character
            )
            val pdf = ByteArrayOutputStream()
            // Every part is encoded as ISO-8859-1, so pdf.size() counts the same bytes that the
            // offsets and Length refer to.
            val write = { part: String -> pdf.write(part.toByteArray(Charsets.ISO_8859_1)) }
            write("%PDF-1.4\n")
            // size() is read before each object is written, which gives that object's offset; the
            // first object starts at 9, right after the 9-byte header.
            val offsets = objects.mapIndexed { index, body ->
                pdf.size().also { write("${index + 1} 0 obj\n$body\nendobj\n") }
            }
            val xref = pdf.size()
            // Entry 0 is the fixed head of the free list, so the table holds objects.size + 1
            // entries, 6 here.
            write("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
            // Each entry is exactly 20 bytes: a 10-digit offset, a 5-digit generation, "n", the
            // separating spaces and a newline. Locale.ROOT keeps the digits ASCII.
            offsets.forEach { write(String.format(Locale.ROOT, "%010d 00000 n \n", it)) }
            // startxref holds the offset of "xref", which was captured before that keyword was
            // written.
            write("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")

            // The same count id gives the same name, so exporting a count again overwrites its
            // earlier file.
            val file = File(context.filesDir, "count_${cashCount.id}.pdf")
            file.writeBytes(pdf.toByteArray())
            file
        }
    }
}
