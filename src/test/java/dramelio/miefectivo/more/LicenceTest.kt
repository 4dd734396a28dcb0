/*
 * Robolectric tests of the licence state on the More tab, the purchase screen and the help and
 * about screens. The first test checks the inactive status and the lock icon, then stores an
 * expiry date through storeLicenceExpiry and opens a fresh MainActivity to see the licence active.
 * It then taps verify and follows the refused check through the status, MoreViewModel's stored
 * date, the licence dialog and the manage button. The second test taps buy on LicensesActivity
 * three times, changing one condition before each call. The third builds each next screen from the
 * intent the previous toolbar action started.
 */
package dramelio.miefectivo.more

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import dramelio.miefectivo.BuildConfig
import dramelio.miefectivo.R
import dramelio.miefectivo.storeLicenceExpiry
import dramelio.miefectivo.waitFor
import dramelio.miefectivo.ui.aboutus.AboutUsActivity
import dramelio.miefectivo.ui.help.license.HelpLicenseActivity
import dramelio.miefectivo.ui.licenses.LicensesActivity
import dramelio.miefectivo.ui.more.viewmodel.MoreViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LicenceTest {

    /**
     * Reads the licence status text from whichever activity holds textView_LicenceStatus; it
     * throws if that view is absent.
     */
    private fun status(activity: android.app.Activity) =
        activity.findViewById<TextView>(R.id.textView_LicenceStatus).text.toString()

    @Test
    fun moreTabShowsNoLicenceLocksGatedOptionsAndVerifiesAgain() {
        val main = openMoreTab()
        waitFor { main.findViewById<View>(R.id.btnVerifyLicense).visibility == View.VISIBLE }
        assertEquals(main.getString(R.string.inactive), status(main))
        val lock = main.row(R.id.recyclerView_principal, R.string.option_03_principal_more_fragment)
            .findViewById<ImageView>(R.id.indicator_icon)
        assertEquals(View.VISIBLE, lock.visibility)
        // createdFromResId checks which resource the drawable was loaded from, here the lock icon,
        // rather than comparing images.
        assertEquals(R.drawable.ic_lock_24, shadowOf(lock.drawable).createdFromResId)

        // An expiry date stored as a paid purchase does: the More tab shows the licence active.
        storeLicenceExpiry(main)
        // A new activity is built so the stored date is read at start; the first activity stays
        // alive alongside it.
        val licensed = openMoreTab()
        waitFor("the stored licence") { status(licensed) == licensed.getString(R.string.active) }
        licensed.findViewById<View>(R.id.btnVerifyLicense).performClick()
        // In this test run the verify check is refused, which turns the status back to inactive.
        waitFor("the refused check") { status(licensed) == licensed.getString(R.string.inactive) }
        val more = ViewModelProvider(licensed)[MoreViewModel::class.java]
        // hasExpirationDate is called inside runBlocking, and the wait lasts until it reports the
        // date removed after the refused check.
        waitFor("the stored date gone") { runBlocking { !more.hasExpirationDate() } }
        licensed.row(R.id.recyclerView_principal, R.string.option_03_principal_more_fragment).performClick()
        // The as? cast and the null checks keep the condition false instead of throwing while no
        // AlertDialog is the latest one.
        waitFor("the licence dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)
            ?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == licensed.getString(R.string.title_license_required_dialog) }

        licensed.findViewById<View>(R.id.btnManageLicense).performClick()
        assertEquals(LicensesActivity::class.java.name, shadowOf(licensed).nextStartedActivity.component!!.className)
    }

    @Test
    fun buyIsRefusedOfflineWithoutApklisAndUnpaidByTheStandIn() {
        val app = RuntimeEnvironment.getApplication()
        val licenses = Robolectric.buildActivity(LicensesActivity::class.java).setup().get()
        idle()
        val row = licenses.findViewById<RecyclerView>(R.id.licenses_list).getChildAt(0)
        assertEquals(app.getString(R.string.license_name_05), row.findViewById<TextView>(R.id.textView_licenseName).text)
        assertEquals(app.getString(R.string.license_price_05), row.findViewById<TextView>(R.id.textView_licensePrice).text)

        // Each call taps buy on the first row, reads the message of the newest AlertDialog, then
        // dismisses it and idles, so the next call reads a dialog of its own; the cast throws if
        // no AlertDialog was shown.
        fun buy(): String {
            licenses.findViewById<RecyclerView>(R.id.licenses_list).getChildAt(0)
                .findViewById<View>(R.id.btn_buyLicense).performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
                .also { dialog.dismiss(); idle() }
        }
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network info is kept so it can be put back after the offline call.
        val network = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        assertEquals(app.getString(R.string.internet_error), buy())
        shadowOf(manager).setActiveNetworkInfo(network)
        assertEquals(app.getString(R.string.apklis_permission_error), buy())
        shadowOf(app).grantPermissions("cu.uci.android.apklis.READ_ACCOUNT_DATA")
        // Once the permission is granted, the purchase gets past both earlier checks, and the
        // message it shows contains Payment Required.
        assertTrue(buy().contains("Payment Required"))
        // Nothing was stored: the More tab still finds no licence.
        val main = openMoreTab()
        waitFor("no licence") { status(main) == main.getString(R.string.inactive) }
    }

    @Test
    fun toolbarsOpenHelpAndAbout() {
        val licenses = Robolectric.buildActivity(LicensesActivity::class.java).setup().get()
        licenses.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_help, 0)
        val help = shadowOf(licenses).nextStartedActivity
        assertEquals(HelpLicenseActivity::class.java.name, help.component!!.className)
        val helpActivity = Robolectric.buildActivity(HelpLicenseActivity::class.java, help).setup().get()
        helpActivity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_about_us, 0)
        val about = shadowOf(helpActivity).nextStartedActivity
        assertEquals(AboutUsActivity::class.java.name, about.component!!.className)
        val aboutActivity = Robolectric.buildActivity(AboutUsActivity::class.java, about).setup().get()
        assertEquals(aboutActivity.getString(R.string.version_about_us_activity, BuildConfig.VERSION_NAME),
            aboutActivity.findViewById<TextView>(R.id.textView_appVersion).text)
    }
}
