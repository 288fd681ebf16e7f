// Stand-in for Room's InvalidationTracker.Observer under a shrunk name: watches some tables.
package androidx.room;

import java.util.Set;

public abstract class y_2 {
    public final String[] tables;

    public y_2(String... tables) {
        this.tables = tables;
    }

    public abstract void onInvalidated(Set<String> tables);
}
