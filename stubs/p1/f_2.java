// Stand-in for WorkManager's Processor under a shrunk name (WorkManager is kept off the class
// path): k = lock, the running wrappers by spec id (c looks one up, b drops it), j = execution
// listeners, l = log tag.
package p1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class f_2 {
    public static final String l = "Processor";

    public final Object k = new Object();
    public final List<c_2> j = new ArrayList<>();
    private final HashMap<String, x_2> wrappers = new HashMap<>();

    public void put(String workSpecId, x_2 wrapper) {
        synchronized (k) {
            wrappers.put(workSpecId, wrapper);
        }
    }

    public x_2 c(String workSpecId) {
        return wrappers.get(workSpecId);
    }

    public x_2 b(String workSpecId) {
        return wrappers.remove(workSpecId);
    }
}
