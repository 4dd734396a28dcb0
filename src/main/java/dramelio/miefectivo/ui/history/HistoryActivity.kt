/*
 * Lists saved history items by collecting HistoryViewModel's historyState while the screen is
 * started. A Success state fills HistoryAdapter, and an Empty state swaps the list for a message
 * panel. Row callbacks either open the breakdown or share bottom sheets or pass the item to the
 * view model for deletion. setupRecyclerView must run before setupObservers, because a Success
 * state calls submitList on the lateinit adapter. Loading and Error leave the views as they were,
 * so the screen keeps whatever was shown last.
 */
package dramelio.miefectivo.ui.history

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import dramelio.miefectivo.R
import dramelio.miefectivo.databinding.ActivityHistoryBinding
import dramelio.miefectivo.ui.aboutus.AboutUsActivity
import dramelio.miefectivo.ui.components.bottomsheets.breakdown.CountBreakdownBottomSheetDialog
import dramelio.miefectivo.ui.components.bottomsheets.sharecount.ShareCountBottomSheetDialog
import dramelio.miefectivo.ui.history.adapters.HistoryAdapter
import dramelio.miefectivo.ui.history.viewmodel.HistoryViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class HistoryActivity : Hilt_HistoryActivity() {
    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes
     * and the recreated activity collects the same state holder.
     */
    private val viewModel: HistoryViewModel by viewModels()
    /**
     * Assigned only in setupRecyclerView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: HistoryAdapter
    private lateinit var binding: ActivityHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setupToolbar()
        setupRecyclerView()
        setupObservers()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_about_us -> {
                    startActivity(Intent(this, AboutUsActivity::class.java))
                    true
                }
                else -> false
            }
        }
    }

    private fun setupRecyclerView() {
        // The three callbacks are positional, so HistoryAdapter's parameter order decides which
        // row action opens the breakdown, which deletes and which shares. Swapping them here would
        // silently rewire the actions.
        adapter = HistoryAdapter(
            { historyItem ->
                val bottomSheet = CountBreakdownBottomSheetDialog.newInstance(historyItem)
                // The tag names this dialog in supportFragmentManager, separate from the share
                // dialog's tag.
                bottomSheet.show(this.supportFragmentManager, "CountBreakdownDialog")
            },
            { viewModel.deleteItem(it) },
            { historyItem ->
                val bottomSheet = ShareCountBottomSheetDialog.newInstance(historyItem)
                bottomSheet.show(this.supportFragmentManager, "ShareCountDialog")
            }
        )
        binding.historyList.adapter = adapter
        binding.historyList.layoutManager = LinearLayoutManager(this)
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarted when it starts again,
            // so no view is updated while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.historyState.collect { state ->
                    when (state) {
                        is HistoryViewModel.HistoryState.Loading -> {
                            // Sin cambios en la vista
                        }
                        is HistoryViewModel.HistoryState.Success -> {
                            // Hiding the message first restores the list after an earlier Empty
                            // state made it GONE.
                            hideMessage()
                            adapter.submitList(state.items)
                        }
                        is HistoryViewModel.HistoryState.Empty -> {
                            // The adapter is not cleared here, so any earlier items remain in it
                            // but are hidden behind the message panel.
                            showMessage(
                                icon = R.drawable.ic_data_alert_24,
                                title = getString(R.string.title_empty_no_items_history_activity),
                                message = getString(R.string.message_empty_no_items_history_activity)
                            )
                        }
                        is HistoryViewModel.HistoryState.Error -> {
                            // Sin cambios en la vista
                        }
                    }
                }
            }
        }
    }

    /**
     * Together with hideMessage, this keeps exactly one of the list and the empty-state panel
     * visible at a time.
     */
    private fun showMessage(icon: Int, title: String, message: String) {
        binding.historyList.visibility = View.GONE
        binding.linearLayoutEmptyState.visibility = View.VISIBLE
        binding.imageViewMessageIcon.setImageResource(icon)
        binding.textViewTitle.text = title
        binding.textViewMessage.text = message
    }

    private fun hideMessage() {
        binding.linearLayoutEmptyState.visibility = View.GONE
        binding.historyList.visibility = View.VISIBLE
    }
}
