/*
 * The stages of an export: idle, loading, and then either a file or an error message.
 */
package dramelio.miefectivo.util.pdf.sealclass

import java.io.File

sealed class ExportState {
    data object Idle : ExportState()
    data object Loading : ExportState()
    data class Success(val file: File) : ExportState()
    data class Error(val message: String) : ExportState()
}
