package dramelio.miefectivo.util.connectivity

import android.content.Context

/**
 * Asks Android's connectivity service whether the device has a connected network.
 */
class ConnectivityManager(private val context: Context) {

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
