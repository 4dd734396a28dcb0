/*
 * Drives a cold start under Robolectric. It builds SplashScreen, waits for it to start an
 * activity, builds MainActivity from that intent and waits for Home's bills list to fill. It then
 * checks the selected tab and the hosted fragment and renders the window to a PNG. Native graphics
 * and a fixed xhdpi 360x640dp screen give real drawing at a known size.
 */
package dramelio.miefectivo

import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import dramelio.miefectivo.ui.home.HomeFragment
import dramelio.miefectivo.ui.splash.SplashScreen
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app's start as Android runs it: the launcher SplashScreen, then MainActivity on Home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchTest {

    @Test
    fun splashOpensHome() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        var started: Intent? = null
        // The splash's start is polled for; also keeps the intent so it can be used after the
        // loop.
        waitFor { shadowOf(splash).nextStartedActivity?.also { started = it } != null }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        assertTrue(splash.isFinishing)

        // Building from the captured intent starts MainActivity exactly as the splash asked for
        // it.
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        waitFor("the Home bills") { (main.findViewById<RecyclerView>(R.id.bills_list)?.childCount ?: 0) > 0 }
        assertEquals(R.id.home, main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frameLayout_container) is HomeFragment)

        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and outputStream throws if the target
        // folder does not exist.
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
