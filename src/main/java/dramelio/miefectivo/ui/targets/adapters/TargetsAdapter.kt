/*
 * Renders a list of Target rows in a RecyclerView, each showing the goal amount, the actual
 * amount, an animated progress bar and a state text built by TargetUtils. submitList compares the
 * new list against the stored one, by id for identity and by equality for content, then stores the
 * new list and dispatches only the changed positions so only those rows rebind. Each row converts
 * its Target to a TargetEntity and passes it to onEdit when the row is tapped, or to onDelete
 * after the user accepts a confirmation dialog.
 */
package dramelio.miefectivo.ui.targets.adapters

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dramelio.miefectivo.R
import dramelio.miefectivo.data.dataclass.Target
import dramelio.miefectivo.data.dataclass.Target.Companion.toEntity
import dramelio.miefectivo.data.local.entity.TargetEntity
import dramelio.miefectivo.databinding.ItemTargetBinding
import dramelio.miefectivo.ui.targets.utils.TargetUtils
import dramelio.miefectivo.util.FormatCurrency
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class TargetsAdapter(
    private val onEdit: (TargetEntity) -> Unit,
    private val onDelete: (TargetEntity) -> Unit
) : RecyclerView.Adapter<TargetsAdapter.ViewHolder>() {

    /**
     * Replaced as a whole only in submitList and never changed in place, so the diff always sees a
     * consistent old list.
     */
    private var items: List<Target> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTargetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, onEdit, onDelete)
    }

    override fun getItemCount(): Int = items.size

    fun submitList(newItems: List<Target>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = items.size
            override fun getNewListSize(): Int = newItems.size

            // Two rows count as the same target when their ids match, so an edited target keeps
            // its row and is rebound rather than removed and re-inserted.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition].id == newItems[newItemPosition].id
            }

            // Uses Target's equals; when this is false for a row with the same id, the row is
            // rebound with the new data.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition] == newItems[newItemPosition]
            }
        })
        // Must come after calculateDiff, whose callback reads the old list while it runs, and
        // before dispatchUpdatesTo, whose notifications cause binds that read items at their new
        // positions.
        items = newItems

        diffResult.dispatchUpdatesTo(this)
    }

    class ViewHolder(private val binding: ItemTargetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // The running animation of this row's previous bind, stopped before a new one starts.
        private var animator: ValueAnimator? = null

        fun bind(
            target: Target, onEdit: (TargetEntity) -> Unit, onDelete: (TargetEntity) -> Unit
        ) {
            // Built once per bind and captured by both listeners, so the callbacks receive the
            // data of the target bound at that moment.
            val entity = target.toEntity()

            // Valores Targets
            binding.textViewTargetAmount.text =
                FormatCurrency.formatWithCode(target.amount, target.currencyCode)
            binding.textViewOriginName.text = target.accountName
            binding.textViewActualAmount.text =
                FormatCurrency.formatWithCode(target.actualAmount, target.currencyCode)

            // Progress bar
            binding.progressBarTarget.max = target.amount.toInt()
            animateProgressBar(target.amount, target.actualAmount)

            // Reuses the row's context for string resources, so the state text follows the current
            // locale.
            binding.textViewState.text = TargetUtils.calculateDifference(
                itemView.context,
                target.amount,
                target.actualAmount,
                target.currencyCode
            )

            binding.root.setOnClickListener { onEdit(entity) }
            binding.buttonDelete.setOnClickListener {
                // Deletion needs confirmation: onDelete runs only from the positive button, and
                // the negative button has no listener, so it just closes the dialog.
                MaterialAlertDialogBuilder(itemView.context).setTitle(
                    itemView.context.getString(R.string.title_delete_target_item_dialog)
                ).setMessage(
                    itemView.context.getString(R.string.message_delete_target_item_dialog)
                ).setPositiveButton(
                    itemView.context.getString(R.string.action_accept)
                ) { dialog, _ ->
                    onDelete(entity)
                    dialog.dismiss()
                }.setNegativeButton(
                    itemView.context.getString(R.string.action_cancel), null
                ).show()
            }
        }

        /**
         * Animates the bar from 0 up to the actual amount in whole units, so a rebound row
         * restarts from empty each time.
         */
        private fun animateProgressBar(targetAmount: Double, currentAmount: Double) {
            // Anima la barra de progreso
            this.animator?.cancel()
            // The end value truncates the actual amount, so 75.9 animates to 75.
            val animator = ValueAnimator.ofInt(0, currentAmount.toInt())
            this.animator = animator
            // Runs for 2000 ms and slows toward the end.
            animator.duration = 2000
            animator.interpolator = DecelerateInterpolator()

            // Each frame moves the bar to the current animated value; the percent text is computed
            // from the full amounts, not the animated value, so it shows the final percentage from
            // the first frame.
            animator.addUpdateListener { va ->
                val value = va.animatedValue as Int
                binding.progressBarTarget.progress = value

                // Actualiza el texto del porcentaje
                binding.textViewCurrentPercent.text =
                    TargetUtils.calculatePercentFormatted(targetAmount, currentAmount)
            }

            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Opcional: Puedes agregar acciones cuando termine la animación
                }
            })

            animator.start()
        }
    }
}
