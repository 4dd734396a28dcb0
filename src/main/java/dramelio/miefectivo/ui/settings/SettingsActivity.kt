/*
 * Shows the settings screen edge to edge, with a toolbar that closes the screen or opens the about
 * screen, and keeps a switch in step with the quick-access setting held by SettingsViewModel.
 * onCreate must inflate and set the binding before the setup calls, because each of them reaches
 * views through it.
 */
package dramelio.miefectivo.ui.settings

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import dramelio.miefectivo.R
import dramelio.miefectivo.databinding.ActivitySettingsBinding
import dramelio.miefectivo.ui.aboutus.AboutUsActivity
import dramelio.miefectivo.ui.settings.viewmodel.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    lateinit var binding: ActivitySettingsBinding
    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Padding para las barras del sistema (Edge-to-Edge)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Padding the root by the system-bar insets keeps content out from under the status
            // and navigation bars; returning windowInsets unconsumed lets child views still
            // receive them.
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            windowInsets
        }

        setupToolbar()
        setupObservers()
        setupListeners()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_about_us -> {
                    startActivity(Intent(this, AboutUsActivity::class.java))
                    // Returning true marks the item as handled; other ids return false so default
                    // handling still runs.
                    true
                }
                else -> false
            }
        }
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // Collection runs in lifecycleScope until the activity is destroyed; setting isChecked
            // from code does not fire the click listener, so no write loops back.
            viewModel.quickAccessIsActiveFlow.collect { isActive ->
                binding.switchOption01.isChecked = isActive
            }
        }
    }

    private fun setupListeners() {
        binding.switchOption01.setOnClickListener {
            // When the click listener runs the switch has already toggled, so isChecked is the new
            // value the user chose.
            viewModel.setQuickAccess(binding.switchOption01.isChecked)
        }
    }
}
