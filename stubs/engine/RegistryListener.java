// Stand-in for WorkManager's ExecutionListener (renamed; kept off the class path): told when work
// finished, with whether it needs a reschedule.
package engine;

import model.ExecutionEvent;

public interface RegistryListener {
    void notifyChanged(ExecutionEvent event, boolean needsReschedule);
}
