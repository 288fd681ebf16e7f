// Stand-in for a renamed stats-library holder (no class-path library has it): the one flush
// scheduler of the process.
package statsqueue;

public final class FlushSchedulerHolder {
    public static final FlushScheduler INSTANCE = new FlushScheduler();

    private FlushSchedulerHolder() {
    }
}
