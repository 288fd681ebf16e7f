// Stand-in for WorkManager's WorkerWrapper as the Processor sees it, under a shrunk name
// (WorkManager is kept off the class path): e = the work spec it runs.
package p1;

import androidx.work.impl.model.WorkSpec;

public class x_2 {
    public final WorkSpec e;

    public x_2(WorkSpec e) {
        this.e = e;
    }
}
