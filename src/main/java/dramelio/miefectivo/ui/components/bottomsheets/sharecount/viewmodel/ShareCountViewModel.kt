package dramelio.miefectivo.ui.components.bottomsheets.sharecount.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dramelio.miefectivo.R
import dramelio.miefectivo.data.dataclass.count.CashCount
import dramelio.miefectivo.data.dataclass.count.CountOrigin
import dramelio.miefectivo.data.datastore.manager.LicenseDataStoreManager
import dramelio.miefectivo.data.local.entity.DenominationEntity
import dramelio.miefectivo.util.FormatCurrency
import dramelio.miefectivo.util.date.DateUtils
import dramelio.miefectivo.util.pdf.PdfGenerator
import dramelio.miefectivo.util.pdf.sealclass.ExportState

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * ViewModel para gestionar las funcionalidades relacionadas con la exportación y generación de reportes
 * basados en un conteo de efectivo.
 *
 * Este ViewModel sigue el principio de dependency injection de Hilt y utiliza StateFlow para exponer
 * el estado de la exportación a PDF.
 *
 * @param context Contexto de la aplicación inyectado mediante Hilt.
 * @param licenseDataStoreManager Manager para acceder al DataStore relacionado con la licencia del usuario.
 * @param pdfGenerator Generador de archivos PDF basado en datos de conteo.
 */
@HiltViewModel
class ShareCountViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val licenseDataStoreManager: LicenseDataStoreManager,
    private val pdfGenerator: PdfGenerator
) : ViewModel() {

    // Estado interno de exportación a PDF, representado como un StateFlow.
    private val _exportPdfState = MutableStateFlow<ExportState>(ExportState.Idle)

    /**
     * StateFlow que expone el estado actual de la exportación a PDF.
     *
     * @return StateFlow observable de [ExportState].
     */
    val exportPdfState: StateFlow<ExportState> = _exportPdfState

    /**
     * Exporta un conteo de efectivo a un archivo PDF.
     *
     * Este método utiliza el generador de PDFs para crear un archivo y actualiza el estado de exportación.
     *
     * @param cashCount Datos del conteo de efectivo a exportar.
     */
    fun exportToPdf(cashCount: CashCount) {
        viewModelScope.launch {
            // Loading is set before generation starts so observers can show progress. From here
            // the state moves only to Success or Error and never back to Idle.
            _exportPdfState.value = ExportState.Loading
            try {
                val result = pdfGenerator.generatePdf(cashCount)
                result.onSuccess { file ->
                    _exportPdfState.value = ExportState.Success(file)
                }.onFailure { error ->
                    _exportPdfState.value = ExportState.Error(
                        error.message ?: context.getString(R.string.generating_pdf_error)
                    )
                }
            } catch (e: Exception) {
                // This catches exceptions thrown by generatePdf, not failures it returns. A
                // failure with no message falls back to generating_pdf_error, while a thrown
                // exception falls back to unknown_error.
                _exportPdfState.value = ExportState.Error(
                    e.message ?: context.getString(R.string.unknown_error)
                )
            }
        }
    }

    /**
     * Genera un reporte en formato texto para compartir, basado en el conteo de efectivo.
     *
     * @param context Contexto de la aplicación o actividad.
     * @param cashCount Datos del conteo de efectivo.
     * @return Texto del reporte formateado para compartir.
     */
    fun generateSocialMediaReport(context: Context, cashCount: CashCount): String = buildString {
        // Only type 1 counts as a bill and type 0 as a coin. Denominations of any other type
        // appear in neither list nor in either subtotal.
        val bills = cashCount.currency.denominations.filter { it.type == DenominationEntity.TYPE_BILL }
        val coins = cashCount.currency.denominations.filter { it.type == DenominationEntity.TYPE_COIN }

        append("${context.getString(R.string.title_text_report)}\n\n")
        append(context.getString(R.string.name_text_report, cashCount.name)).append("\n")
        append(context.getString(R.string.date_text_report, DateUtils.longToFormattedDate(cashCount.date))).append("\n")
        append(context.getString(R.string.currency_text_report, cashCount.currency.currencyCode)).append("\n")
        // Any origin other than ACCOUNT or QR is shown as "-".
        val origin = when (cashCount.origin) {
            CountOrigin.ACCOUNT -> context.getString(R.string.origin_01_history_item)
            CountOrigin.QR -> context.getString(R.string.origin_02_history_item)
            else -> "-"
        }
        append(context.getString(R.string.origin_text_report, origin)).append("\n\n")

        // When there are no bills, the headline and the blank line after it are left out.
        if (bills.isNotEmpty()) {
            append("${context.getString(R.string.headline01_text_report)}\n")
            // Largest denomination first, for example 100, 50, 20.
            bills.sortedByDescending { it.value }.forEach {
                // Values of at least 1 print as whole numbers through toInt, so 20.0 becomes "20
                // USD". Smaller values keep their decimals, so 0.25 becomes "0.25 USD".
                val denomination = if (it.value >= 1.0) {
                    String.format("${it.value.toInt()} ${cashCount.currency.currencyCode}")
                } else {
                    String.format("${it.value} ${cashCount.currency.currencyCode}")
                }
                append("$denomination x ${it.quantity} = ${FormatCurrency.formatWithCode(it.subtotal, cashCount.currency.currencyCode)}\n")
            }
            append("\n")
        }

        // When there are no coins, the headline and the blank line after it are left out.
        if (coins.isNotEmpty()) {
            append("${context.getString(R.string.headline02_text_report)}\n")
            coins.sortedByDescending { it.value }.forEach {
                val denomination = if (it.value >= 1.0) {
                    String.format("${it.value.toInt()} ${cashCount.currency.currencyCode}")
                } else {
                    String.format("${it.value} ${cashCount.currency.currencyCode}")
                }
                append("$denomination x ${it.quantity} = ${FormatCurrency.formatWithCode(it.subtotal, cashCount.currency.currencyCode)}\n")
            }
            append("\n")
        }

        // Calcula los subtotales de billetes y monedas.
        val totalBills = bills.sumOf { it.subtotal }
        val totalCoins = coins.sumOf { it.subtotal }

        append("${context.getString(R.string.headline03_text_report)}\n")
        append("${context.getString(R.string.total_bills_text_report, FormatCurrency.formatWithCode(totalBills, cashCount.currency.currencyCode))}\n")
        append("${context.getString(R.string.total_coins_text_report, FormatCurrency.formatWithCode(totalCoins, cashCount.currency.currencyCode))}\n")
        // The grand total comes from currency.totalAmount, not from totalBills plus totalCoins, so
        // it can include amounts missing from the two subtotals.
        append("${context.getString(R.string.general_text_report, FormatCurrency.formatWithCode(cashCount.currency.totalAmount, cashCount.currency.currencyCode))}\n\n")
        append("---\n")
        append(context.getString(R.string.generated_by_text_report, context.getString(R.string.my_app_name))).append("\n")
    }

    /**
     * Verifica si el usuario tiene una licencia con fecha de expiración.
     *
     * @return `true` si la licencia tiene expiración, `false` en caso contrario.
     */
    suspend fun hasExpirationDate(): Boolean {
        // first() suspends until the flow emits and then returns that single value. Later changes
        // to the license are not observed.
        return licenseDataStoreManager.hasExpirationDate.first()
    }
}
