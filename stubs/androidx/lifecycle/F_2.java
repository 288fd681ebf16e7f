// Stand-in for androidx.lifecycle.ProcessLifecycleOwner under a shrunk name (lifecycle-process is
// kept off the class path): c = resumed count, b = started count, d = pause sent, e = stop sent,
// g = its registry (e dispatches an event).
package androidx.lifecycle;

public class F_2 implements LifecycleOwner {
    /** LifecycleRegistry with the shrunk dispatch name. */
    public static final class Registry extends LifecycleRegistry {
        public Registry(LifecycleOwner owner) {
            super(owner);
        }

        public void e(Lifecycle.Event event) {
            handleLifecycleEvent(event);
        }
    }

    public int b;
    public int c;
    public boolean d = true;
    public boolean e = true;
    public final Registry g = new Registry(this);

    @Override
    public Lifecycle getLifecycle() {
        return g;
    }
}
