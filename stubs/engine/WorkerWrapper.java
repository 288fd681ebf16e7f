// Stand-in for WorkManager's WorkerWrapper as seen by its foreground step (renamed; kept off the
// class path): workState.result is the worker's state, a futures.StoppedState once stopped.
package engine;

public class WorkerWrapper {
    /** The current state of the worker. */
    public static final class WorkState {
        public volatile Object result;
    }

    public final WorkState workState = new WorkState();
}
