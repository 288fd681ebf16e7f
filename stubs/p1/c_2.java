// Stand-in for WorkManager's ExecutionListener under a shrunk name (WorkManager is kept off the
// class path): told when a work item finished and whether it needs a reschedule.
package p1;

import w1.d_2;

public interface c_2 {
    void b(d_2 id, boolean needsReschedule);
}
