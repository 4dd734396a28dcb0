/*
 * Builds the app's Material alert dialogs from string resources and hands the user's answer back
 * through callbacks. The licence, support-group and permission helpers all go through the private
 * confirm builder. The name input builds its own view and stays open until a non-blank name is
 * entered. The currency selector maps the tapped index back into the list it was given.
 */
package dramelio.miefectivo.util.dialog

import android.content.Context
import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dramelio.miefectivo.R
import dramelio.miefectivo.data.local.entity.CurrencyEntity

/**
 * The app's dialogs that more than one screen opens.
 */
object DialogUtils {

    /** A message with one button; [onDismiss] runs however the dialog closes. */
    fun showInformativeDialog(
        context: Context,
        cancelable: Boolean = true,
        message: String,
        onDismiss: () -> Unit = {}
    ) {
        // The button has no listener of its own; tapping it only closes the dialog. The dismiss
        // listener is what runs onDismiss, so a back press or an outside tap also triggers it when
        // the dialog is cancelable.
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.app_name)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(R.string.action_accept, null)
            .setOnDismissListener { onDismiss() }
            .show()
    }

    /**
     * These four helpers differ only in their title, message and positive label.
     */
    fun showLicenseRequiredDialog(context: Context, onBuy: () -> Unit) =
        showConfirmDialog(context, R.string.title_license_required_dialog, R.string.message_license_required_dialog, R.string.action_buy, onBuy)

    fun showLicenseBenefitsDialog(context: Context, onBuy: () -> Unit) =
        showConfirmDialog(context, R.string.title_license_benefits_dialog, R.string.message_license_benefits_dialog, R.string.action_buy, onBuy)

    fun showJoinSupportGroupDialog(context: Context, onJoin: () -> Unit) =
        showConfirmDialog(context, R.string.title_support_group_dialog, R.string.message_support_group_dialog, R.string.action_accept, onJoin)

    fun showPermissionRationaleDialog(context: Context, onAccept: () -> Unit) =
        showConfirmDialog(context, R.string.title_permission_rationale_dialog, R.string.message_permission_rationale_dialog, R.string.action_accept, onAccept)

    /** Asks for the count's name; an empty name is refused with the field's error. */
    fun showSaveCashCountDialog(context: Context, onSave: (String) -> Unit) =
        showNameInputDialog(context, R.string.title_save_count_dialog, R.string.hint_save_count_dialog, onSave)

    /** Asks for a name; an empty name is refused with the field's error. */
    fun showNameInputDialog(context: Context, @StringRes title: Int, @StringRes hint: Int, onSave: (String) -> Unit) {
        // The edit text sits inside a TextInputLayout so the hint can float and the error can
        // appear under the field.
        val input = TextInputEditText(context)
        val layout = TextInputLayout(context).apply {
            this.hint = context.getString(hint)
            addView(input)
        }
        val container = FrameLayout(context).apply {
            // The padding is 20dp in pixels: at density 2.0 that is 40px on each side and 20px on
            // top, with none below.
            val padding = (20 * context.resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, 0)
            addView(layout)
        }
        // The dialog is built with create() rather than show() so the show listener is set before
        // it appears; its buttons exist only once it is shown.
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setView(container)
            .setPositiveButton(R.string.action_accept, null)
            .setNegativeButton(R.string.action_cancel, null)
            .create()
        // The positive button is hooked after show so that an empty name keeps the dialog open.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                // Surrounding spaces are trimmed, so "  " counts as empty and " Caja " is saved as
                // "Caja".
                val name = input.text?.toString()?.trim().orEmpty()
                if (name.isEmpty()) {
                    // Nothing clears this error while the dialog stays open; a later valid name
                    // still saves and closes.
                    layout.error = context.getString(R.string.empty_field_error)
                } else {
                    onSave(name)
                    // The dialog is closed by hand because this listener replaces the builder's
                    // close-on-click.
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

    /** Lists the currencies as "name (code)"; a tap picks one. */
    fun showCurrencySelectorDialog(context: Context, currencies: List<CurrencyEntity>, onPick: (CurrencyEntity) -> Unit) {
        // The labels keep the list's order, so which indexes straight into currencies.
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.title_current_selector_dialog)
            .setItems(currencies.map { "${it.name} (${it.code})" }.toTypedArray()) { dialog, which ->
                onPick(currencies[which])
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Both buttons close the dialog, but only the positive one runs onPositive; cancelling or
     * dismissing runs nothing.
     */
    private fun showConfirmDialog(
        context: Context,
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positive: Int,
        onPositive: () -> Unit
    ) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positive) { _, _ -> onPositive() }
            .setNegativeButton(R.string.action_cancel, null)
            .show()
    }
}
