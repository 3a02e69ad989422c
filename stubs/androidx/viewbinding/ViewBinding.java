// Stand-in for androidx.viewbinding.ViewBinding, which no registry here serves: only what the
// project's binding classes call.
package androidx.viewbinding;

import android.view.View;

/** A binding that holds the views of one layout under its root. */
public interface ViewBinding {
  View getRoot();
}
