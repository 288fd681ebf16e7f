// Stand-in for WorkManager's Processor listener list (renamed; kept off the class path): lock and
// the registered listeners.
package engine;

import java.util.ArrayList;

public class ObserverRegistry {
    public final Object lock = new Object();
    public final ArrayList<RegistryListener> observers = new ArrayList<>();

    public void add(RegistryListener listener) {
        synchronized (lock) {
            observers.add(listener);
        }
    }
}
