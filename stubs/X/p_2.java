// Stand-in for androidx.core's AccessibilityNodeProviderCompat platform bridge under a shrunk
// name: a platform AccessibilityNodeProvider that hands actions to its compat provider.
package X;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeProvider;

import feedback.support.WrappedDelegate;

public final class p_2 extends AccessibilityNodeProvider {
    public final WrappedDelegate compat;

    public p_2(WrappedDelegate compat) {
        this.compat = compat;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.performAccessibilityAction(virtualViewId, action, arguments);
    }
}
