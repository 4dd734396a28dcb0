package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.databinding:viewbinding, which Maven Central does not serve: the type
 * that every generated binding class implements.
 */
public interface ViewBinding {
  View getRoot();
}
