/*
 * One Robolectric test follows the quick-access setting from Home, through the More tab's settings
 * menu, to SettingsActivity and back. It checks that Home's first bill row shows quick access and
 * builds SettingsActivity from the started intent. It then turns the switch off and waits until
 * SettingsViewModel's stored flow reads false. Finally it opens a new MainActivity whose first
 * bill row hides quick access.
 */
package dramelio.miefectivo.more

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.SwitchCompat
import dramelio.miefectivo.MainActivity
import dramelio.miefectivo.R
import dramelio.miefectivo.waitFor
import dramelio.miefectivo.ui.settings.SettingsActivity
import dramelio.miefectivo.ui.settings.viewmodel.SettingsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Waits for at least one bill row, since the quick-access layout lives inside the first row,
     * and returns that layout's visibility.
     */
    private fun MainActivity.quickAccessShown(): Int {
        val bills = findViewById<RecyclerView>(R.id.bills_list)
        waitFor { bills.childCount > 0 }
        return bills.getChildAt(0).findViewById<View>(R.id.linearLayout_quickAccess).visibility
    }

    @Test
    fun quickAccessSwitchIsStoredAndHidesHomeChips() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, main.quickAccessShown())
        main.findViewById<View>(R.id.more).performClick()
        // idle runs the pending tab switch before the toolbar menu action is performed.
        idle()
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_settings, 0)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)

        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        val switch = settings.findViewById<SwitchCompat>(R.id.switch_option01)
        waitFor("the stored default, on") { switch.isChecked }
        switch.performClick()
        // Read back through the screen's own ViewModel and the stored flow it observes.
        val stored = ViewModelProvider(settings)[SettingsViewModel::class.java].quickAccessIsActiveFlow
        // first() takes the flow's current stored value; runBlocking is needed because first is a
        // suspend call.
        waitFor("off stored") { runBlocking { !stored.first() } }
        // A fresh MainActivity reads the stored setting when it starts.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("Home's chips hidden") { home.quickAccessShown() == View.GONE }
    }
}
