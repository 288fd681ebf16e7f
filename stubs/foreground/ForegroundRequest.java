// Stand-in for WorkManager's WorkForegroundRunnable inputs (renamed; kept off the class path): the
// record of the work and the worker asked for its foreground info.
package foreground;

import androidx.work.ListenableWorker;

import engine.WorkerWrapper;

public class ForegroundRequest {
    public final WorkerWrapper.WorkState workRecord;
    public final ListenableWorker worker;

    public ForegroundRequest(WorkerWrapper.WorkState workRecord, ListenableWorker worker) {
        this.workRecord = workRecord;
        this.worker = worker;
    }
}
