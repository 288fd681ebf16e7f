// Stand-in for WorkManager's SystemForegroundDispatcher constraint tracking (renamed; kept off the
// class path): tracked specs and their tracking jobs by work id, under one lock; the met state
// of each tracked spec is kept in constraintsMet.
package constraints;

import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.Map;

import tracking.ConstraintTrackerFactory;

public class ConstraintWorkTask implements ConstraintTrackerFactory.Listener {
    /** Holds the processor whose running work is tracked. */
    public static final class ProcessorHolder {
        public final worker.Processor processor;

        public ProcessorHolder(worker.Processor processor) {
            this.processor = processor;
        }
    }

    public final ProcessorHolder processorHolder;
    public final Object lock = new Object();
    public final Map trackedSpecs = new HashMap();
    public final Map trackingJobs = new HashMap();
    public final Map<String, Boolean> constraintsMet = new HashMap<>();
    public final ConstraintTrackerFactory.Tracker constraintsTracker;
    public final Object taskExecutor;

    public ConstraintWorkTask(worker.Processor processor, ConstraintTrackerFactory.Tracker constraintsTracker, config.ConfigHolder taskExecutor) {
        this.processorHolder = new ProcessorHolder(processor);
        this.constraintsTracker = constraintsTracker;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public void onConstraintsStateChanged(WorkSpec spec, boolean met) {
        synchronized (lock) {
            constraintsMet.put(spec.id, met);
        }
    }
}
