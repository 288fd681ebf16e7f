// Stand-in for androidx.core's ContentInfoCompat under a shrunk name: wraps its implementation.
package W;

import feedback.support.WrappedDelegate;

public final class g_2 {
    public final WrappedDelegate compat;

    public g_2(WrappedDelegate compat) {
        this.compat = compat;
    }

    @Override
    public String toString() {
        return compat.toString();
    }
}
