// Stand-in for androidx.viewbinding.ViewBinding (AndroidX view binding runtime, served on
// Google's repository only): the interface that the generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
