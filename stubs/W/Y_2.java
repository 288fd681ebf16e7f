// Stand-in for androidx.core ViewCompat's per-view map (private in core 1.5.0) under a shrunk
// name.
package W;

import java.util.WeakHashMap;

public final class Y_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private Y_2() {
    }
}
