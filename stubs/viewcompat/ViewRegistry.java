// Stand-in for androidx.core ViewCompat's private per-view registry (the WeakHashMap ViewCompat
// keeps for view property animators), which core 1.5.0 does not expose.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewRegistry() {
    }
}
