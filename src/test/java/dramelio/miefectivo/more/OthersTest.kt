/*
 * Robolectric tests that tap the More tab's others rows and the toolbar's share action, then check
 * what gets started. Rows that open an activity directly are checked through the intent the
 * activity shadow records. The other rows first open a bottom sheet, found by fragment tag through
 * openSheet, and the sheet's own buttons start the intent. The feedback and share tests read the
 * intent inside EXTRA_INTENT, where a chooser intent carries the one it wraps.
 */
package dramelio.miefectivo.more

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import dramelio.miefectivo.MainActivity
import dramelio.miefectivo.R
import dramelio.miefectivo.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The More tab's "others" list and its share action: each job's result is the intent it starts. */
@RunWith(RobolectricTestRunner::class)
class OthersTest {

    /**
     * The store page this package is expected to open; the rate, our-apps and share checks all
     * compare against it.
     */
    private val storePage = Uri.parse("https://apklis.cu/application/dramelio.miefectivo")

    /** Taps the row [name] of the others list and returns the sheet it opens under [tag]. */
    private fun MainActivity.openSheet(name: Int, tag: String): DialogFragment {
        row(R.id.recyclerView_others, name).performClick()
        // Right after the tap the sheet's fragment can be missing or still have no view, so the
        // tag is checked until its view exists; the cast throws if the tag names a fragment that
        // is not a DialogFragment.
        waitFor { supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    private fun DialogFragment.options(): RecyclerView = requireView().findViewById(R.id.recyclerView_options)

    @Test
    fun rateTheAppOpensItsStorePage() {
        val main = openMoreTab()
        main.row(R.id.recyclerView_others, R.string.option_01_others_more_fragment).performClick()
        // nextStartedActivity returns the latest recorded intent and removes it, so each read sees
        // only the newest start.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(storePage, started.data)

        // With no app to open the page, the app says so instead of crashing.
        shadowOf(main.application).checkActivities(true)
        Thread.sleep(310) // a second tap within 300 ms is ignored
        main.row(R.id.recyclerView_others, R.string.option_01_others_more_fragment).performClick()
        assertEquals(main.getString(R.string.application_not_available), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun ourAppsListsThisAppAndOpensItsStorePage() {
        val main = openMoreTab()
        val list = main.openSheet(R.string.option_02_others_more_fragment, "OurAppsBottomSheet").options()
        // The options list is filled after the sheet appears, so its first row is read only once
        // there is one.
        waitFor { list.childCount > 0 }
        val item = list.getChildAt(0)
        assertEquals(main.getString(R.string.app_name), item.findViewById<android.widget.TextView>(R.id.textView_option).text)
        item.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(storePage, started.data)
    }

    @Test
    fun socialNetworksOpenTelegramAndInstagram() {
        val main = openMoreTab()
        val list = main.openSheet(R.string.option_03_others_more_fragment, "SocialNetworksBottomSheet").options()
        waitFor { list.childCount == 2 }
        // Rows are tapped from index 1 down to 0, with idle after each tap so the click's work
        // runs. The collected intents are therefore Instagram's first, from row 1, then
        // Telegram's, from row 0.
        val opened = (1 downTo 0).map {
            list.getChildAt(it).findViewById<android.view.View>(R.id.button_option).performClick()
            idle()
            shadowOf(main).nextStartedActivity
        }
        assertEquals(listOf("com.instagram.android", "org.telegram.messenger"), opened.map { it.`package` })
        assertTrue(opened.all { it.action == Intent.ACTION_VIEW && it.data!!.scheme == "https" })
    }

    @Test
    fun feedbackRefusesEmptyTextAndSendsTheTypedOne() {
        val main = openMoreTab()
        val sheet = main.openSheet(R.string.option_04_others_more_fragment, "FeedbackBottomSheet").requireView()
        sheet.findViewById<android.view.View>(R.id.send_button).performClick()
        // An empty field sets the error on the text input layout and starts nothing, which the
        // assertNull confirms.
        assertEquals(main.getString(R.string.empty_field_error), sheet.findViewById<TextInputLayout>(R.id.textInput_layout).error)
        assertNull(shadowOf(main).nextStartedActivity)

        sheet.findViewById<EditText>(R.id.textInput_editText).setText("Muy útil")
        sheet.findViewById<android.view.View>(R.id.send_button).performClick()
        // The send intent is nested as EXTRA_INTENT; the !! fails the test if the started intent
        // carries none.
        val sent = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("Muy útil", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun toolbarSharesTheAppWithItsStoreAddress() {
        val main = openMoreTab()
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_share_app, 0)
        val shared = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(storePage.toString()))
    }
}
