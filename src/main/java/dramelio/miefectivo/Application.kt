/*
 * Hilt-annotated application class; its generated base class sets up app-wide dependency
 * injection.
 */
package dramelio.miefectivo

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp class Application : Hilt_Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
