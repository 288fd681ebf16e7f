// Stand-in for a kotlinx-coroutines Job (kotlinx coroutines are kept off the class path): a
// started background task that can be cancelled.
package coroutines;

public class TrackingJob {
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
