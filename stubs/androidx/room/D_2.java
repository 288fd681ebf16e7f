// Stand-in for Room's multi-instance (remote) observer under a shrunk name: an observer that
// already hears of changes from other instances, so local name-based notices skip it.
package androidx.room;

public abstract class D_2 extends InvalidationTracker.Observer {
    public D_2(String... tables) {
        super(tables);
    }
}
