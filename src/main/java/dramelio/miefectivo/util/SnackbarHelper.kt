/*
 * Extension functions that create a Snackbar, optionally add an action, show it and return it,
 * called on a View, an Activity or a Fragment. The Activity and Fragment versions find a View and
 * delegate to the View version. @JvmOverloads gives Java callers overloads that can leave out the
 * trailing defaults.
 */
package dramelio.miefectivo.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

object SnackbarHelper {
    @JvmOverloads
    fun View.showSnackbar(
        message: String,
        duration: Int = Snackbar.LENGTH_LONG,
        action: String? = null,
        actionListener: (() -> Unit)? = null
    ): Snackbar {
        // The action button is added only when action text is given; a null listener leaves a
        // button that only dismisses the bar.
        return Snackbar.make(this, message, duration).apply {
            action?.let {
                setAction(it) { actionListener?.invoke() }
            }
            // Shown before it is returned, so the caller gets an already visible Snackbar.
            show()
        }
    }

    // Versión para Activity
    @JvmOverloads
    fun Activity.showSnackbar(
        message: String,
        duration: Int = Snackbar.LENGTH_LONG,
        action: String? = null,
        actionListener: (() -> Unit)? = null
    ): Snackbar {
        // Anchors to the activity's root content container.
        val contentView = findViewById<ViewGroup>(android.R.id.content)!!
        return contentView.showSnackbar(message, duration, action, actionListener)
    }

    // Versión para Fragment
    @JvmOverloads
    fun Fragment.showSnackbar(
        message: String,
        duration: Int = Snackbar.LENGTH_LONG,
        action: String? = null,
        actionListener: (() -> Unit)? = null
    ): Snackbar {
        // requireView throws IllegalStateException when the fragment has no view, before
        // onCreateView or after onDestroyView.
        return requireView().showSnackbar(message, duration, action, actionListener)
    }
}
