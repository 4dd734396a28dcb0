package dramelio.miefectivo

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dramelio.miefectivo.ui.licenses.viewmodel.LicensesViewModel
import java.io.File
import org.robolectric.Shadows.shadowOf

/**
 * Lets the main looper run until [condition] holds; Room and DataStore answer on background
 * threads. Fails after about five seconds.
 */
fun waitFor(what: String = "condition", condition: () -> Boolean) {
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("Timed out waiting for $what")
}

/**
 * Stores a licence expiry date through the app's own LicensesViewModel (and so its singleton
 * LicenseDataStoreManager), as a paid purchase does. A second DataStore on the same file would
 * fail, so the app's instance is the only way in.
 */
fun storeLicenceExpiry(activity: ComponentActivity, date: Long = System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000) {
    ViewModelProvider(activity)[LicensesViewModel::class.java].saveExpirationDate(date)
    waitFor("the licence file") { File(activity.filesDir, "datastore/license.preferences_pb").exists() }
    Thread.sleep(50)
    shadowOf(Looper.getMainLooper()).idle()
}
