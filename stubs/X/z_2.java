// Stand-in for androidx.core's AccessibilityViewCommand under a shrunk name: an accessibility
// action performed on a view; true when it was handled.
package X;

import android.view.View;

public interface z_2 {
    boolean b(View view);
}
