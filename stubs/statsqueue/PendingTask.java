// Stand-in for a renamed stats-library queue entry (no class-path library has it): a task parked
// until the flush scheduler has a handler.
package statsqueue;

public final class PendingTask {
    public final Runnable task;

    public PendingTask(Runnable task) {
        this.task = task;
    }
}
