package dramelio.miefectivo.more

import androidx.appcompat.widget.Toolbar
import dramelio.miefectivo.MainActivity
import dramelio.miefectivo.R
import dramelio.miefectivo.waitFor
import dramelio.miefectivo.data.datastore.keys.DataStoreKeys
import dramelio.miefectivo.ui.splash.SplashScreen
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    /**
     * Last opened two days ago with 3 operations left and a licence date that has passed: the
     * splash adds the daily 10, the stand-in refuses the licence, the date is dropped, and Home
     * shows the count (it hides it while a date is stored).
     */
    @Test
    fun newDayAddsTenOperationsAndRefusedLicenceDropsTheDate() {
        val now = System.currentTimeMillis()
        storedBeforeStart("general") {
            it[DataStoreKeys.LAST_OPENING] = now - TimeUnit.DAYS.toMillis(2)
            it[DataStoreKeys.REMAINING_OPERATIONS] = 3
        }
        storedBeforeStart("license") { it[DataStoreKeys.EXPIRATION_DATE] = now - 1000 }

        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        waitFor { splash.isFinishing }
        val started = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        val expected = main.getString(R.string.subtitle_toolbar_complement_home_fragment, "13")
        waitFor("Home's count of 13") { toolbar.subtitle == expected }
    }
}
