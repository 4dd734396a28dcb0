/*
 * Renders menu options, each with an icon, a name and a trailing indicator, and forwards taps to
 * onClick. submitList diffs the new list against the current one with DiffUtil and dispatches only
 * the changed positions, instead of refreshing every row.
 */
package dramelio.miefectivo.ui.more.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dramelio.miefectivo.R
import dramelio.miefectivo.data.dataclass.MoreOption
import dramelio.miefectivo.databinding.ItemMenuBinding

class MoreAdapter(
    private val onClick: (MoreOption) -> Unit
) : RecyclerView.Adapter<MoreAdapter.ViewHolder>() {

    private var items: List<MoreOption> = emptyList()

    class ViewHolder (private val binding: ItemMenuBinding) : RecyclerView.ViewHolder(binding.root) {

        // Kept per ViewHolder, so the tap debounce belongs to one row view and carries over when
        // that view is rebound to another option.
        private var lastClickTime = 0L

        fun bind(item: MoreOption, onClick: (MoreOption) -> Unit) {

            binding.optionIcon.setImageResource(item.icon)

            // Options with openWindows get a chevron; otherwise the indicator is hidden.
            if (item.openWindows) {
                binding.indicatorIcon.visibility = View.VISIBLE
                binding.indicatorIcon.setImageResource(R.drawable.ic_chevron_right_24)
            } else {
                binding.indicatorIcon.visibility = View.GONE
            }

            // Checked after openWindows, so a blocked option always shows the lock, replacing the
            // chevron if both flags are set.
            if (item.isBlocked) {
                binding.indicatorIcon.visibility = View.VISIBLE
                binding.indicatorIcon.setImageResource(R.drawable.ic_lock_24)
            }

            binding.optionName.text = item.name

            // Ignore repeated taps within 300 ms
            binding.root.setOnClickListener {
                // A tap counts only if more than 300 ms have passed since the last accepted one.
                // For example, taps at 1000 ms and 1200 ms fire once, because the gap is 200 ms.
                if (System.currentTimeMillis() - lastClickTime > 300) {
                    lastClickTime = System.currentTimeMillis()
                    onClick(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemMenuBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int){
        holder.bind(items[position], onClick)
    }

    override fun getItemCount(): Int = items.size

    fun submitList(newItems: List<MoreOption>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = items.size
            override fun getNewListSize(): Int = newItems.size

            // Rows are matched by name, so two options with the same name are treated as one item
            // that moved or changed.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition].name == newItems[newItemPosition].name
            }
            // Contents are compared with equals on the whole MoreOption, so any change it detects
            // rebinds that row.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition] == newItems[newItemPosition]
            }
        })

        // The list is replaced before dispatching because the notifications trigger binds that
        // read the new list. The diff has already finished reading the old one.
        items = newItems

        diffResult.dispatchUpdatesTo(this)
    }
}
