package dramelio.miefectivo.ui.components.bottomsheets.targets.edit

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels

import dramelio.miefectivo.R
import dramelio.miefectivo.data.local.entity.TargetEntity
import dramelio.miefectivo.databinding.BottomSheetEditTargetBinding
import dramelio.miefectivo.ui.components.bottomsheets.targets.edit.viewmodel.EditTargetViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditTargetBottomSheetDialog : Hilt_EditTargetBottomSheetDialog() {

    companion object {
        private const val ARG_TARGET = "currency_code"

        /**
         * The target travels as a Serializable in the arguments, so TargetEntity must stay
         * Serializable.
         */
        fun newInstance(target: TargetEntity): EditTargetBottomSheetDialog {
            val args = Bundle().apply { putSerializable(ARG_TARGET, target) }
            return EditTargetBottomSheetDialog().apply { arguments = args }
        }
    }

    private var _binding: BottomSheetEditTargetBinding? = null
    private val binding get() = _binding!!

    private val viewModel: EditTargetViewModel by viewModels()

    private lateinit var target: TargetEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without an arguments bundle, target stays unset and setupValues throws, so instances
        // must come from newInstance.
        arguments?.let {
            // API 33 added the typed getSerializable; older versions cast the untyped result.
            // Either way, a missing or mistyped value falls back to TargetEntity.getDefaultValue().
            target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_TARGET, TargetEntity::class.java) ?: TargetEntity.getDefaultValue()
            } else {
                (it.getSerializable(ARG_TARGET) as? TargetEntity) ?: TargetEntity.getDefaultValue()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetEditTargetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupValues()
        setupListeners()
    }

    private fun setupValues() {
        binding.textInputEditTextAmount.setText(String.format("${target.amount}"))
    }

    private fun setupListeners() {
        binding.buttonAccept.setOnClickListener { validateAndAccept() }
    }

    private fun validateAndAccept() {
        val amount = binding.textInputEditTextAmount.text.toString().trim()

        // Whitespace-only input is trimmed to empty, so it shows the error and leaves the sheet
        // open, as does text that is no number (a lone ".").
        if (amount.isBlank() || amount.length <= 0 || amount.toDoubleOrNull() == null) {
            binding.textInputLayoutAmount.error = getString(R.string.empty_field_error)
            return
        } else {
            binding.textInputLayoutAmount.error = null
            binding.textInputLayoutAmount.isErrorEnabled = false
        }

        editTarget(amount.toDouble())
    }

    /**
     * copy keeps every other field of target, and the sheet is dismissed only through the update
     * callback, once the update succeeded.
     */
    private fun editTarget(amount: Double) = viewModel.updateTarget(target.copy(amount = amount)) {
        if (it) dismiss() else Toast.makeText(requireContext(), R.string.generic_error, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
