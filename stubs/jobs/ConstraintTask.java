// Stand-in for the kotlinx-coroutines Job that WorkManager's ConstraintTrackingWorker tracks its
// constraints with (renamed; kotlinx coroutines are kept off the class path).
package jobs;

public class ConstraintTask {
    private volatile boolean cancelled;
    private final Runnable onCancel;

    public ConstraintTask(Runnable onCancel) {
        this.onCancel = onCancel;
    }

    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            if (onCancel != null) {
                onCancel.run();
            }
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
