// Stand-in for Room's ObserverWrapper under a shrunk name: tells its observer when any of the given
// table names is one it watches (case-insensitive).
package androidx.room;

import java.util.LinkedHashSet;
import java.util.Set;

public class z_2 {
    public final InvalidationTracker.Observer observer;
    private final String[] tableNames;

    public z_2(InvalidationTracker.Observer observer, String[] tableNames) {
        this.observer = observer;
        this.tableNames = tableNames;
    }

    public void b(String[] tables) {
        Set<String> hit = new LinkedHashSet<>();
        for (String table : tables) {
            for (String watched : tableNames) {
                if (watched.equalsIgnoreCase(table)) {
                    hit.add(watched);
                }
            }
        }
        if (!hit.isEmpty()) {
            observer.onInvalidated(hit);
        }
    }
}
