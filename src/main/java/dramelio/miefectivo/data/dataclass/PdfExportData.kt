/*
 * Carries an account entity and its currency denomination lists, plus a generation timestamp
 * string.
 */
package dramelio.miefectivo.data.dataclass

import dramelio.miefectivo.data.local.entity.AccountEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class PdfExportData(
    val accountEntity: AccountEntity,
    val currencyWithDenominations: List<CurrencyWithDenominations>,
    val generationDate: String = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
        .format(Date())
)
