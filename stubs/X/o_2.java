// Stand-in for androidx.core's AccessibilityNodeInfoCompat under a shrunk name: wraps a platform
// accessibility node.
package X;

import android.view.accessibility.AccessibilityNodeInfo;

public final class o_2 {
    public final AccessibilityNodeInfo info;

    public o_2(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
