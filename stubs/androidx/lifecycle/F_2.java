// Stand-in for androidx.lifecycle.ProcessLifecycleOwner under a shrunk name (lifecycle-process is
// kept off the class path): c = resumed count, b = started count, d = pause sent, e = stop sent,
// g = its registry.
package androidx.lifecycle;

public class F_2 implements LifecycleOwner {
    public int b;
    public int c;
    public boolean d = true;
    public boolean e = true;
    public final LifecycleRegistry g = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return g;
    }
}
