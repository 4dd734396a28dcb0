/*
 * Holds optional colors and applies only those that are set to a Snackbar, leaving the rest
 * unchanged.
 */
package dramelio.miefectivo.util

import com.google.android.material.snackbar.Snackbar

data class SnackbarStyle(
    val actionTextColor: Int? = null, val backgroundColor: Int? = null, val textColor: Int? = null
) {
    fun applyStyle(snackbar: Snackbar) {
        actionTextColor?.let { snackbar.setActionTextColor(it) }
        backgroundColor?.let { snackbar.view.setBackgroundColor(it) }
        textColor?.let { snackbar.setTextColor(it) }
    }
}
