package dramelio.miefectivo.ui.home

import android.view.View

import dramelio.miefectivo.ui.targets.utils.TargetUtils

/**
 * Collects the target and shows the information in the [FragmentHomeBinding.linearLayoutTarget]. If
 * the target is null, it hides the information.
 *
 * It also updates the current target in [cashViewModel] and calculates the
 * information of the current target with [TargetUtils.calculateDifferenceVersionExtended].
 */
internal suspend fun HomeFragment.collectCurrentTarget() {
    // This runs on every emission, null included, so the view model always holds the latest
    // target.
    cashViewModel.currentTarget.collect { target ->
        cashViewModel.updateCurrentTarget(target)

        if (target != null) {
            val amount = target.amount
            val actualAmount = target.actualAmount

            binding.linearLayoutTarget.visibility = View.VISIBLE
            // ProgressBar takes Ints, so amounts are truncated: a 150.75 target with 99.9
            // collected gives max 150 and progress 99.
            binding.progressBarTarget.max = amount.toInt()
            binding.progressBarTarget.progress = actualAmount.toInt()
            // Throws if a non-null target arrives before currentCurrency has a value.
            binding.textViewTargetInfo.text = TargetUtils.calculateDifferenceVersionExtended(
                context = requireContext(),
                amount = amount,
                actualAmount = actualAmount,
                currencyCode = cashViewModel.currentCurrency.value!!.code
            )
        } else {
            binding.linearLayoutTarget.visibility = View.GONE
        }
    }
}
