/*
 * Takes a CashCount and a QR flag through its arguments, reads them in onCreate, and fills the
 * view with the count's name, formatted total and lines. The save button passes the count to
 * CountBreakdownViewModel. Create it with newInstance, because onCreate calls requireArguments and
 * throws when there are none.
 */
package dramelio.miefectivo.ui.components.bottomsheets.breakdown

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dramelio.miefectivo.data.dataclass.count.CashCount
import dramelio.miefectivo.databinding.BottomSheetCountBreakdownBinding
import dramelio.miefectivo.ui.components.bottomsheets.breakdown.adapters.BreakdownAdapter
import dramelio.miefectivo.ui.components.bottomsheets.breakdown.viewmodel.CountBreakdownViewModel
import dramelio.miefectivo.util.FormatCurrency
import dagger.hilt.android.AndroidEntryPoint

/**
 * Name, total and lines of a count. The save button shows only for a count read from a QR, since
 * a count opened from the history is already stored.
 */
@AndroidEntryPoint
class CountBreakdownBottomSheetDialog : Hilt_CountBreakdownBottomSheetDialog() {

    private var _binding: BottomSheetCountBreakdownBinding? = null
    private val binding get() = _binding!!

    /**
     * Set in onCreate, which runs before onCreateView, so the view code can always read it.
     */
    private lateinit var cashCount: CashCount
    private var isQrScanned = false

    private val viewModel: CountBreakdownViewModel by viewModels()

    companion object {
        private const val ARG_CASH_COUNT = "cash_count"
        private const val ARG_IS_QR_SCANNED = "is_qr_scanned"

        // Arguments survive recreation, so the Serializable count and the flag are restored along
        // with the fragment.
        fun newInstance(cashCount: CashCount, isQrScanned: Boolean = false): CountBreakdownBottomSheetDialog {
            return CountBreakdownBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_CASH_COUNT, cashCount)
                    putBoolean(ARG_IS_QR_SCANNED, isQrScanned)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // API 33 added the typed getSerializable; older versions use the untyped call with a safe
        // cast. In both paths, a missing or wrongly typed value falls back to
        // CashCount.getDefaultValue() instead of crashing.
        cashCount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(ARG_CASH_COUNT, CashCount::class.java) ?: CashCount.getDefaultValue()
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable(ARG_CASH_COUNT) as? CashCount ?: CashCount.getDefaultValue()
        }
        // This is false when the key is absent.
        isQrScanned = args.getBoolean(ARG_IS_QR_SCANNED)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetCountBreakdownBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textViewCountName.text = cashCount.name
        // The total is formatted together with the count's own currency code.
        binding.totalAmount.text =
            FormatCurrency.formatWithCode(cashCount.currency.totalAmount, cashCount.currency.currencyCode)
        // The adapter is given the count's currency object and builds the rows from it.
        binding.denominationsList.adapter = BreakdownAdapter(cashCount.currency)

        // isVisible sets the button to GONE when false, so a hidden button takes no space.
        binding.saveButton.isVisible = isQrScanned
        // The sheet stays open: the save runs in the ViewModel's scope, which closing would cancel.
        binding.saveButton.setOnClickListener { viewModel.saveToHistory(cashCount) }
    }
}
