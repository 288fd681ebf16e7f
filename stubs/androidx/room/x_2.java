// Stand-in for Room's ObservedTableTracker under a shrunk name (internal in room-runtime 2.6.1):
// c = which tables were last synced as observed, a = whether a sync is needed.
package androidx.room;

public class x_2 {
    public final Object c;
    public boolean a;

    public x_2(int tableCount) {
        this.c = new boolean[tableCount];
    }
}
