/*
 * Adapter that holds a list of accounts and the current account id; submitList replaces both and
 * redraws every row. onBindViewHolder compares each row's id with the current id to show or hide
 * the check, and gives the row the shared click callback.
 */
package dramelio.miefectivo.ui.components.bottomsheets.accounts.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dramelio.miefectivo.data.local.entity.AccountEntity
import dramelio.miefectivo.databinding.ItemAccountBinding

/**
 * The accounts, with a check on the current one; a tap reports the account.
 */
class AccountsAdapter(
    private val onClick: (AccountEntity) -> Unit
) : RecyclerView.Adapter<AccountsAdapter.ViewHolder>() {

    private var items = emptyList<AccountEntity>()
    /**
     * When this is null, or an id that matches no item, no row shows the check.
     */
    private var currentAccountId: Long? = null

    class ViewHolder(private val binding: ItemAccountBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AccountEntity, isCurrent: Boolean, onClick: (AccountEntity) -> Unit) {
            binding.accountName.text = item.name
            // INVISIBLE rather than GONE keeps the icon's space, so the names stay aligned whether
            // or not they are checked.
            binding.selectedIcon.visibility = if (isCurrent) View.VISIBLE else View.INVISIBLE
            // A new listener is set on every bind, so a recycled row reports the item it currently
            // shows.
            binding.root.setOnClickListener { onClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], items[position].id == currentAccountId, onClick)
    }

    override fun getItemCount() = items.size

    fun submitList(newItems: List<AccountEntity>, currentAccountId: Long?) {
        items = newItems
        this.currentAccountId = currentAccountId
        // Every row is redrawn because no diff is computed. A change of the current id alone
        // changes rows whose items are the same.
        notifyDataSetChanged()
    }
}
