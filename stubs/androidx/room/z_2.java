// Stand-in for Room's ObserverWrapper under a shrunk name: tells its observer when any of the given
// table names is one it watches (case-insensitive).
package androidx.room;

import java.util.LinkedHashSet;
import java.util.Set;

public class z_2 {
    public final y_2 observer;

    public z_2(y_2 observer) {
        this.observer = observer;
    }

    public void b(String[] tables) {
        Set<String> hit = new LinkedHashSet<>();
        for (String table : tables) {
            for (String watched : observer.tables) {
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
