// Stand-in for WorkManager's DelayedWorkTracker (renamed; kept off the class path): hands delayed
// work to its scheduler when due.
package scheduling;

import androidx.work.impl.model.WorkSpec;

public class SchedulingTask {
    public static final String TAG = "DelayedWorkTracker";

    /** Schedules work. */
    public interface Scheduler {
        void schedule(WorkSpec... specs);
    }

    public final Scheduler scheduler;

    public SchedulingTask(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
