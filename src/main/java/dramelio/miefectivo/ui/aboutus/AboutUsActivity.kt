/*
 * Shows the app name and version on an edge-to-edge screen; the toolbar's navigation button closes
 * it.
 */
package dramelio.miefectivo.ui.aboutus

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import dramelio.miefectivo.BuildConfig
import dramelio.miefectivo.R
import dramelio.miefectivo.databinding.ActivityAboutUsBinding

class AboutUsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Edge-to-edge draws the content under the system bars, so the root is padded by their
        // insets. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.textViewAppName.text = getString(R.string.app_name)
        // The version line fills a string resource template with the build's version name.
        binding.textViewAppVersion.text = getString(R.string.version_about_us_activity, BuildConfig.VERSION_NAME)
    }
}
