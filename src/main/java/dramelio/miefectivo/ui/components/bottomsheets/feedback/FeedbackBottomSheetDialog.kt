/*
 * A bottom sheet with one text box and a send button. A tap on send checks the text; if it holds
 * anything besides whitespace, the trimmed text goes to a system share chooser and the sheet
 * closes. The view binding lives in a nullable field that is set in onCreateView and cleared in
 * onDestroyView, so the non-null accessor works only between those two calls.
 */
package dramelio.miefectivo.ui.components.bottomsheets.feedback

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dramelio.miefectivo.R
import dramelio.miefectivo.databinding.BottomSheetFeedbackBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sends the typed opinion through the apps that share text (e-mail among them).
 */
class FeedbackBottomSheetDialog : BottomSheetDialogFragment() {

    private var _binding: BottomSheetFeedbackBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sendButton.setOnClickListener {
            // Null text and whitespace-only text both end up empty here, e.g. "  hi " is sent as
            // "hi".
            val text = binding.textInputEditText.text?.toString()?.trim().orEmpty()
            if (text.isEmpty()) {
                binding.textInputLayout.error = getString(R.string.empty_field_error)
                return@setOnClickListener
            }
            // Clears the error shown by an earlier empty attempt.
            binding.textInputLayout.error = null
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                putExtra(Intent.EXTRA_TEXT, text)
            }
            // createChooser makes the user pick the target app, and the subject and the chooser
            // title both use the app name.
            startActivity(Intent.createChooser(intent, getString(R.string.app_name)))
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view tree is not kept while the fragment itself may
        // live on.
        _binding = null
    }
}
