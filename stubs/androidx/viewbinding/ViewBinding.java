// Stand-in for androidx.viewbinding (not served here): the one member the app's bindings call.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
