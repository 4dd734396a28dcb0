/*
 * Shows the help and license screen edge to edge, with a toolbar that either closes the screen or
 * opens AboutUsActivity, and a floating button that opens a chat join link. onCreate assigns the
 * binding before calling setupToolbar and setupListeners, because both read it. goToTelegram lives
 * in the companion object, so it can be called with any Context and needs no instance of this
 * activity.
 */
package dramelio.miefectivo.ui.help.license

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import dramelio.miefectivo.R
import dramelio.miefectivo.databinding.ActivityHelpLicenseBinding
import dramelio.miefectivo.ui.aboutus.AboutUsActivity

class HelpLicenseActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHelpLicenseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge lets content draw behind the system bars. The insets listener below pads
        // the root by their size so the toolbar and button stay uncovered.
        enableEdgeToEdge()
        binding = ActivityHelpLicenseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        setupToolbar()
        setupListeners()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Returning true marks the about-us click as handled. Any other item id returns false and
        // falls through to default menu handling.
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

    private fun setupListeners() {
        binding.fab.setOnClickListener { goToTelegram(this) }
    }

    companion object {
        /**
         * Intenta abrir directamente la apk de Telegram. Si no la encuentra, abre el navegador por
         * defecto.
         */
        fun goToTelegram(context: Context) {
            val uri = Uri.parse("https://chat.example/+joinlink")
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = uri
                    // Pinning the package makes startActivity throw ActivityNotFoundException when
                    // that app is missing, which sends control to the fallback.
                    setPackage("org.telegram.messenger")
                })
            } catch (_: ActivityNotFoundException) {
                // Without a package, the system may pick any handler for the link, such as a
                // browser. If none exists, this call throws and nothing catches it.
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
    }
}
