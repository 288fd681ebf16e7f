// Stand-in for WorkManager's WorkerWrapper as seen by its foreground step (renamed; kept off the
// class path): workState.result is the worker's state, a futures.StoppedState once stopped. It is
// the same wrapper the Processor tracks (p1.x_2) and the one that runs the worker
// (worker.WorkerWrapper).
package engine;

import androidx.work.impl.model.WorkSpec;

public class WorkerWrapper extends p1.x_2 {
    /** The current state of the worker. */
    public static final class WorkState {
        public volatile Object result;
    }

    public final WorkState workState = new WorkState();

    public WorkerWrapper(WorkSpec workSpec) {
        super(workSpec);
    }
}
