// Stand-in for WorkManager's WorkConstraintsTracker.listen (kept off the class path): checks a
// spec's constraints on the dispatcher and reports the state to the listener unless the job was
// cancelled first.
package tracking;

import androidx.work.impl.model.WorkSpec;

import coroutines.TrackingJob;

import java.util.concurrent.Executor;

public final class ConstraintTrackerFactory {
    /** Tells whether a spec's constraints are met. */
    public interface Tracker {
        boolean areAllConstraintsMet(WorkSpec spec);
    }

    /** Receives the constraint state of a spec. */
    public interface Listener {
        void onConstraintsStateChanged(WorkSpec spec, boolean met);
    }

    private ConstraintTrackerFactory() {
    }

    public static TrackingJob listen(Tracker tracker, WorkSpec spec, Executor dispatcher, Listener listener) {
        TrackingJob job = new TrackingJob();
        dispatcher.execute(() -> {
            if (!job.isCancelled()) {
                listener.onConstraintsStateChanged(spec, tracker.areAllConstraintsMet(spec));
            }
        });
        return job;
    }
}
