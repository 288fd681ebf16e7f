// Stand-in for Room's InvalidationTracker internals under a shrunk name (private in room-runtime
// 2.6.1): o = auto-close lock, h = initialized, j = observed-table tracker, i = cleanup statement,
// l = observers with their wrappers.
package androidx.room;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import safemap.ObserverIterator;

public class B_2 {
    /** The observer map; its iterator is the safe iterator the notifiers cast to. */
    public static final class ObserverMap implements Iterable<Map.Entry<InvalidationTracker.Observer, z_2>> {
        private final List<Map.Entry<InvalidationTracker.Observer, z_2>> entries = new ArrayList<>();

        public synchronized void put(InvalidationTracker.Observer observer, String... tables) {
            entries.add(new java.util.AbstractMap.SimpleImmutableEntry<>(observer, new z_2(observer, tables)));
        }

        public synchronized void remove(InvalidationTracker.Observer observer) {
            entries.removeIf(entry -> entry.getKey() == observer);
        }

        @Override
        public synchronized Iterator<Map.Entry<InvalidationTracker.Observer, z_2>> iterator() {
            return new ObserverIterator(new ArrayList<>(entries).iterator());
        }
    }

    public final Object o = new Object();
    public boolean h;
    public final x_2 j;
    public Closeable i;
    public final ObserverMap l = new ObserverMap();

    public B_2(int tableCount) {
        this.j = new x_2(tableCount);
    }
}
