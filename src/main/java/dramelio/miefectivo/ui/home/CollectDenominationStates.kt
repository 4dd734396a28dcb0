/*
 * Turns the view model's denomination state stream into the home screen's bill and coin panels.
 * Each emission is handled by its kind: loading shows a progress bar, success splits the list by
 * type and hands each non-empty half to its adapter, empty shows both messages, and an error
 * appears as a long toast. Collecting suspends until the flow completes.
 */
package dramelio.miefectivo.ui.home

import android.widget.Toast

import dramelio.miefectivo.R
import dramelio.miefectivo.data.local.entity.DenominationEntity
import dramelio.miefectivo.data.local.entity.DenominationWithCash
import dramelio.miefectivo.ui.home.viewmodel.CashViewModel

/**
 * Collects the denomination state from [cashViewModel]. When [CashViewModel.DenominationState.Success], it
 * submits the data to their corresponding RecyclerView adapters.
 */
internal suspend fun HomeFragment.collectDenominationStates() {
    cashViewModel.denominationState.collect { state ->
        when (state) {
            is CashViewModel.DenominationState.Loading -> {
                showDenominationsProgressBar()
            }
            is CashViewModel.DenominationState.Success -> {
                val bills = mutableListOf<DenominationWithCash>()
                val coins = mutableListOf<DenominationWithCash>()

                // Type 1 is a bill, type 0 is a coin
                state.denominations.forEach { denominationWithCash ->
                    when (denominationWithCash.denomination.type) {
                        // A denomination whose type matches neither constant is added to no list
                        // and is never shown.
                        DenominationEntity.TYPE_BILL -> bills.add(denominationWithCash)
                        DenominationEntity.TYPE_COIN -> coins.add(denominationWithCash)
                    }
                }

                // Each half is decided on its own, so a success holding only coins still shows the
                // empty bills message.
                if (bills.isEmpty()) {
                    showBillsMessage(getString(R.string.message_empty_bills))
                } else {
                    // The quick access flag is read again on every emission, so a change takes
                    // effect with the next emitted state.
                    billsAdapter.submitList(bills, cashViewModel.isQuickAccessActivated())
                    showBillsContent()
                }

                if (coins.isEmpty()) {
                    showCoinsMessage(getString(R.string.message_empty_coins))
                } else {
                    coinsAdapter.submitList(coins, cashViewModel.isQuickAccessActivated())
                    showCoinsContent()
                }
            }
            is CashViewModel.DenominationState.Empty -> {
                showBillsMessage(getString(R.string.message_empty_bills))
                showCoinsMessage(getString(R.string.message_empty_coins))
            }
            is CashViewModel.DenominationState.Error -> {
                // This branch changes no panel, so whatever the previous state displayed stays on
                // screen.
                Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
