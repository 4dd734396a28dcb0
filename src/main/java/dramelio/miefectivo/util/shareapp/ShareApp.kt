package dramelio.miefectivo.util.shareapp

import android.content.Context
import android.content.Intent
import dramelio.miefectivo.R

/**
 * Shares the app's name and its store address through the system's share sheet.
 */
object ShareApp {

    private const val STORE_URL = "https://apklis.cu/application/dramelio.miefectivo"

    fun start(context: Context) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_text, context.getString(R.string.app_name), STORE_URL))
        }
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)))
    }
}
