/*
 * Shows a horizontal list of cash denominations, each with its held quantity and total value, and
 * turns taps, long presses and chip clicks into callbacks from the screen that owns the list. The
 * adapter keeps the current items and a quick-access flag, and updates them only through
 * submitList. Each bind call passes both to a ViewHolder, which draws the row and attaches
 * listeners. Taps and long presses open Material dialogs whose accept handlers check the input
 * before calling the matching callback. The adapter reports changes but never changes its own
 * items; the owner is expected to call submitList again with new data.
 */
package dramelio.miefectivo.ui.home.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dramelio.miefectivo.R
import dramelio.miefectivo.data.local.entity.DenominationWithCash
import dramelio.miefectivo.databinding.ItemDenominationHorizontalBinding
import dramelio.miefectivo.util.CurrencyColorHelper
import dramelio.miefectivo.util.FormatCurrency
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Each callback gets the item or an id and quantity and decides what to persist; onIncrease,
 * onDecrease and onEdit receive a copy of the item that already carries the new quantity.
 */
class DenominationsAdapter(
    private val onIncreaseQA: (DenominationWithCash) -> Unit,
    private val onDecreaseQA: (DenominationWithCash) -> Unit,
    private val onAdd: (Long, Int) -> Unit,
    private val onEdit: (DenominationWithCash) -> Unit,
    private val onIncrease: (DenominationWithCash) -> Unit,
    private val onDecrease: (DenominationWithCash) -> Unit,
    private val onReset: (DenominationWithCash) -> Unit
) : RecyclerView.Adapter<DenominationsAdapter.ViewHolder>() {

    /**
     * Replaced as a whole by submitList and never changed in place, so the DiffUtil callback can
     * safely read it as the old list.
     */
    private var items = emptyList<DenominationWithCash>()
    /**
     * Read only when a row is bound, so a change here reaches the screen only through the notify
     * calls in submitList.
     */
    private var quickAccessIsActive: Boolean = true

    class ViewHolder(
        private val binding: ItemDenominationHorizontalBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Belongs to the holder rather than the item, so the 300 ms window carries over when a
         * recycled holder is bound to another row.
         */
        private var lastClickTime = 0L

        fun bind(
            item: DenominationWithCash,
            quickAccessIsActive: Boolean,
            onIncreaseQA: (DenominationWithCash) -> Unit,
            onDecreaseQA: (DenominationWithCash) -> Unit,
            onAdd: (Long, Int) -> Unit,
            onEdit: (DenominationWithCash) -> Unit,
            onIncrease: (DenominationWithCash) -> Unit,
            onDecrease: (DenominationWithCash) -> Unit,
            onReset: (DenominationWithCash) -> Unit
        ) {
            val denomination = item.denomination
            // A null quantity is treated as zero for display, the icon, the total and the choice
            // of dialog, but showOptionsDialog still checks the raw null.
            val cashQuantity = item.cashQuantity ?: 0

            val color = CurrencyColorHelper.getColorForDenomination(
                itemView.context,
                denomination.value.toInt(),
                denomination.currencyCode,
                denomination.type)

            binding.linearLayoutCircleBackground.backgroundTintList = ColorStateList.valueOf(color)
            // Values of at least one are shown without decimals, so 20.0 becomes "20", while
            // smaller values keep their fraction, so 0.5 stays "0.5".
            binding.denominationValue.text = String.format(if(denomination.value >= 1.0) denomination.value.toInt().toString() else denomination.value.toString())
            binding.currencyCode.text = String.format(denomination.currencyCode)
            binding.quantityText.text = String.format(cashQuantity.toString())

            if (cashQuantity > 0) {
                binding.imageGeneric.setImageResource(R.drawable.ic_edit_24)
            } else {
                binding.imageGeneric.setImageResource(R.drawable.ic_add_box_24)
            }

            // For example, a value of 20.0 with a quantity of 3 gives a total of 60.0.
            val total = denomination.value * cashQuantity
            binding.denominationTotal.text = FormatCurrency.formatSimple(total)

            if (quickAccessIsActive) binding.linearLayoutQuickAccess.visibility = View.VISIBLE else binding.linearLayoutQuickAccess.visibility = View.GONE
            // With nothing held, the quick-access decrease chip is disabled, so onDecreaseQA is
            // never called for a zero quantity from this row.
            if (cashQuantity > 0) binding.chipDecrease.isEnabled = true else binding.chipDecrease.isEnabled = false

            // The quick-access chips pass the item unchanged, with no dialog or validation, so the
            // callback decides the step size.
            binding.chipDecrease.setOnClickListener {
                onDecreaseQA(item)
            }

            binding.chipIncrease.setOnClickListener {
                onIncreaseQA(item)
            }

            // Ignores taps that come within 300 ms of the previous one
            binding.root.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime > 300) {
                    lastClickTime = currentTime
                    // A row that already holds cash opens the edit dialog with the current count,
                    // and an empty row opens the add dialog.
                    if (cashQuantity > 0) {
                        showEditDialog(itemView.context, item) { updatedItem -> onEdit(updatedItem) }
                    } else {
                        showAddDialog(itemView.context, item) { id, quantity -> onAdd(id, quantity) }
                    }
                }
            }

            binding.root.setOnLongClickListener {
                showOptionsDialog(binding.root.context, item, onIncrease, onDecrease, onReset)
                // Returning true consumes the long press, so the ordinary click listener does not
                // also fire.
                true
            }

        }

        private fun showAddDialog(
            context: Context,
            item: DenominationWithCash,
            onResult: (Long, Int) -> Unit)
        {
            // Inflated with a null parent because the dialog supplies its own container through
            // setView.
            val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_operation_denomination, null)

            val quantityInput = dialogView.findViewById<TextInputEditText>(R.id.value_quantity_input)
            val quantityLayout = dialogView.findViewById<TextInputLayout>(R.id.value_quantity_layout)

            // The positive button gets a null listener so that AlertDialog does not dismiss on
            // every press; the real handler is attached in the show listener and dismisses only
            // after valid input.
            val dialog = MaterialAlertDialogBuilder(context)
                .setTitle(
                    itemView.context.getString(R.string.title_add_dialog, item.denomination.name))
                .setView(dialogView)
                .setPositiveButton(itemView.context.getString(R.string.action_accept), null)
                .setNegativeButton(itemView.context.getString(R.string.action_cancel), null)
                .create()

            // getButton returns the button only after the dialog has been shown, which is why the
            // accept handler is attached here.
            dialog.setOnShowListener {
                val acceptButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)

                acceptButton.setOnClickListener {
                    val quantity = quantityInput.text.toString()

                    // Input that is only whitespace fails the isBlank test and gets the
                    // empty-field error.
                    if (quantity.isNotEmpty() && !quantity.isBlank()) {
                        // A number too large for an Int is refused like any other too-large value.
                        val quantityInt = quantity.toIntOrNull() ?: return@setOnClickListener run {
                            quantityLayout.error = itemView.context.getString(R.string.largest_value_validation)
                        }
                        // Int.MAX_VALUE as the limit means the largest-value check never fails
                        // here, so only a negative number is refused after parsing.
                        if (validateDenominationValue(
                                quantityInt,
                                Int.MAX_VALUE,
                                quantityLayout
                            )) {
                            // Passes just the denomination id and the typed count, not an updated
                            // item, so the owner sets the quantity itself.
                            onResult(item.denomination.id, quantityInt)
                            dialog.dismiss()
                        }
                    }else {
                        quantityLayout.error = binding.root.context.getString(R.string.empty_field_error)
                    }
                }
            }

            dialog.show()
        }

        private fun showEditDialog(
            context: Context,
            item: DenominationWithCash,
            onResult: (DenominationWithCash) -> Unit)
        {
            val dialogView = LayoutInflater.from(context).inflate(
                R.layout.dialog_operation_denomination, null)

            val quantityInput = dialogView.findViewById<TextInputEditText>(R.id.value_quantity_input)
            val quantityLayout = dialogView.findViewById<TextInputLayout>(R.id.value_quantity_layout)

            val dialog = MaterialAlertDialogBuilder(context)
                .setTitle(
                    itemView.context.getString(
                        R.string.title_modify_dialog, item.denomination.name
                    ))
                .setView(dialogView)
                .setPositiveButton(itemView.context.getString(R.string.action_accept), null)
                .setNegativeButton(itemView.context.getString(R.string.action_cancel), null)
                .create()

            dialog.setOnShowListener {
                // Filled in when the dialog is shown; edit is only opened when the quantity is
                // above zero, so the text is a real number.
                quantityInput.setText(item.cashQuantity.toString())

                val acceptButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)

                acceptButton.setOnClickListener {
                    val quantity = quantityInput.text.toString()

                    if (quantity.isNotEmpty() && !quantity.isBlank()) {
                        val quantityInt = quantity.toIntOrNull() ?: return@setOnClickListener run {
                            quantityLayout.error = itemView.context.getString(R.string.largest_value_validation)
                        }
                        if (validateDenominationValue(
                                quantityInt,
                                Int.MAX_VALUE,
                                quantityLayout))
                        {
                            // The edited count replaces the stored one rather than being added to
                            // it; for example, typing 7 over 4 gives 7.
                            onResult(item.copy(cashQuantity = quantityInt))
                            dialog.dismiss()
                        }
                    }else {
                        quantityLayout.error = binding.root.context.getString(R.string.empty_field_error)
                    }
                }
            }

            dialog.show()
        }

        private fun showOptionsDialog(
            context: Context,
            item: DenominationWithCash,
            onIncrease: (DenominationWithCash) -> Unit,
            onDecrease: (DenominationWithCash) -> Unit,
            onReset: (DenominationWithCash) -> Unit
        ){
            // Decrease and reset are offered only when a quantity exists, even if it is zero. With
            // a null quantity the list has one entry, so which can only be 0.
            val options = if (item.cashQuantity != null) arrayOf(
                itemView.context.getString(R.string.action_increase),
                itemView.context.getString(R.string.action_decrease),
                itemView.context.getString(R.string.action_reset)
            ) else arrayOf(
                itemView.context.getString(R.string.action_increase)
            )

            MaterialAlertDialogBuilder(context)
                .setTitle(item.denomination.name)
                .setItems(options) { dialog, which ->
                    when (which) {
                        // The increase dialog returns an amount to add, which is turned into a new
                        // total here; for example, 4 held plus 3 entered gives a cashQuantity of
                        // 7.
                        0 -> showIncreaseDialog(context, item) { _, quantityToAdd ->
                            onIncrease(
                                item.copy(cashQuantity = (item.cashQuantity ?: 0) + quantityToAdd))
                        }
                        1 -> showDecreaseDialog(context, item){
                                updatedItem -> onDecrease(updatedItem)
                        }
                        // Reset passes the item unchanged; clearing the quantity is left to the
                        // callback.
                        2 -> onReset(item)
                    }
                    // Closes the options list at once; any follow-up dialog was already opened by
                    // the branch above.
                    dialog.dismiss()
                }
                .show()
        }

        private fun showIncreaseDialog(
            context: Context,
            item: DenominationWithCash,
            onResult: (Long, Int) -> Unit)
        {
            val dialogView = LayoutInflater
                .from(context)
                .inflate(R.layout.dialog_operation_denomination, null)

            val quantityInput = dialogView.findViewById<TextInputEditText>(R.id.value_quantity_input)
            val quantityLayout = dialogView.findViewById<TextInputLayout>(R.id.value_quantity_layout)

            val dialog = MaterialAlertDialogBuilder(context)
                .setTitle(
                    itemView.context.getString(R.string.title_increase_dialog, item.denomination.name))
                .setView(dialogView)
                .setPositiveButton(itemView.context.getString(R.string.action_accept), null)
                .setNegativeButton(itemView.context.getString(R.string.action_cancel), null)
                .create()

            dialog.setOnShowListener {
                val acceptButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)

                acceptButton.setOnClickListener {
                    val quantity = quantityInput.text.toString()

                    if (quantity.isNotEmpty() && !quantity.isBlank()) {
                        val quantityInt = quantity.toIntOrNull() ?: return@setOnClickListener run {
                            quantityLayout.error = itemView.context.getString(R.string.largest_value_validation)
                        }
                        if (validateDenominationValue(
                                quantityInt,
                                Int.MAX_VALUE,
                                quantityLayout
                            ))
                        {
                            // Like the add dialog, this reports only the id and the entered
                            // amount; the caller in showOptionsDialog works out the new total.
                            onResult(item.denomination.id, quantityInt)
                            dialog.dismiss()
                        }
                    }else {
                        quantityLayout.error = binding.root.context.getString(R.string.empty_field_error)
                    }
                }
            }
            dialog.show()
        }

        private fun showDecreaseDialog(
            context: Context,
            item: DenominationWithCash,
            onResult: (DenominationWithCash) -> Unit)
        {
            val dialogView = LayoutInflater
                .from(context)
                .inflate(R.layout.dialog_operation_denomination, null)

            val quantityInput = dialogView.findViewById<TextInputEditText>(R.id.value_quantity_input)
            val quantityLayout = dialogView.findViewById<TextInputLayout>(R.id.value_quantity_layout)

            val dialog = MaterialAlertDialogBuilder(context)
                .setTitle(
                    itemView.context.getString(R.string.title_decrease_dialog, item.denomination.name))
                .setView(dialogView)
                .setPositiveButton(itemView.context.getString(R.string.action_accept), null)
                .setNegativeButton(itemView.context.getString(R.string.action_cancel), null)
                .create()

            dialog.setOnShowListener {
                val acceptButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                acceptButton.setOnClickListener {
                    val quantity = quantityInput.text.toString()

                    if (quantity.isNotEmpty() && !quantity.isBlank()) {
                        // Only the decrease dialog clears an earlier error before parsing, so a
                        // new parse failure replaces the old message.
                        quantityLayout.error = null
                        val quantityInt = quantity.toIntOrNull() ?: return@setOnClickListener run {
                            quantityLayout.error = itemView.context.getString(R.string.largest_value_validation)
                        }
                        // The current quantity is the upper limit, so a user cannot remove more
                        // than is held; with 5 held, entering 7 shows the largest-value error.
                        val currentQuantity = item.cashQuantity ?: 0

                        if (validateDenominationValue(
                                quantityInt,
                                currentQuantity,
                                quantityLayout)) {
                            // This dialog is only reachable from the options menu when the
                            // quantity is not null, which the !! relies on. Because input is
                            // limited to the range from 0 to current, the result stays in that
                            // range too; for example, 5 minus 2 gives 3.
                            onResult(item.copy(cashQuantity = item.cashQuantity!! - quantityInt))
                            dialog.dismiss()
                        }
                    }else {
                        quantityLayout.error = binding.root.context.getString(R.string.empty_field_error)
                    }
                }
            }

            dialog.show()
        }

        /**
         * Returns true only when no rule fails, and sets or clears the layout error as a side
         * effect, so the callers just decide whether to report and dismiss.
         */
        private fun validateDenominationValue(
            value: Int,
            currentValue: Int,
            layout: TextInputLayout
        ): Boolean{
            return when {
                // The upper limit is checked first. A negative entry that is also below the limit
                // falls through to the next branch; for example, -2 with a limit of 5 gets the
                // negative-value message.
                value > currentValue -> {
                    layout.error = itemView.context.getString(R.string.largest_value_validation)
                    false
                }
                value < 0 -> {
                    layout.error = itemView.context.getString(R.string.negative_value_validation)
                    false
                }
                value.toString().length > 25 -> {
                    layout.error = itemView.context.getString(R.string.maximum_25_characters_validation)
                    false
                }else -> {
                    // Clears any earlier message so that an error from a previous attempt does not
                    // stay visible after a valid entry.
                    layout.error = null
                    true
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // The inflated row is not attached to the parent because RecyclerView adds item views
        // itself.
        return ViewHolder(
            ItemDenominationHorizontalBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // The adapter's callbacks are passed on every bind, so a holder always uses the lambdas of
        // the adapter that binds it.
        holder.bind(
            items[position],
            quickAccessIsActive,
            onIncreaseQA,
            onDecreaseQA,
            onAdd,
            onEdit,
            onIncrease,
            onDecrease,
            onReset
        )
    }

    override fun getItemCount() = items.size

    fun submitList(
        newItems: List<DenominationWithCash>,
        quickAccessIsActive: Boolean = true
    ) {
        // calculateDiff runs synchronously, so the callback reads the old items before they are
        // replaced below.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = items.size
            override fun getNewListSize() = newItems.size

            // Rows are matched by denomination id, so a changed quantity on the same denomination
            // counts as a change, not a move.
            override fun areItemsTheSame(oldPos: Int, newPos: Int) =
                items[oldPos].denomination.id == newItems[newPos].denomination.id

            // Uses the item's equals; since the type has copy it is a data class, so any change to
            // a property, such as cashQuantity, marks the row as changed and rebinds it.
            override fun areContentsTheSame(oldPos: Int, newPos: Int) =
                items[oldPos] == newItems[newPos]
        })

        items = newItems

        // The diff compares items only, so a quick-access change alone would rebind nothing. When
        // the flag flips on a non-empty list, the whole list, whatever its new size, is redrawn
        // instead of dispatching the diff.
        if (newItems.isNotEmpty() && this.quickAccessIsActive != quickAccessIsActive) {
            this.quickAccessIsActive = quickAccessIsActive
            notifyDataSetChanged()
        } else {
            // Also reached when the new list is empty; the flag is still stored, and the diff
            // reports only removals.
            this.quickAccessIsActive = quickAccessIsActive
            diff.dispatchUpdatesTo(this)
        }

    }
}
