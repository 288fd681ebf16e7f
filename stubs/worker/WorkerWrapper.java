// Stand-in for WorkManager's WorkerWrapper (kept off the class path): result = the worker's
// result future, workSpec, the worker, workerResult = what it returned; finish ends the run. The
// same wrapper is engine.WorkerWrapper and, to the Processor, p1.x_2.
package worker;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.t_2;

import futures.ResultFuture;

public class WorkerWrapper extends engine.WorkerWrapper {
    public static final String TAG = "WorkerWrapper";

    public final ResultFuture result = new ResultFuture();
    public final WorkSpec workSpec;
    public final ListenableWorker worker;
    public t_2 workerResult;
    public volatile boolean finished;

    public WorkerWrapper(WorkSpec workSpec, ListenableWorker worker) {
        super(workSpec);
        this.workSpec = workSpec;
        this.worker = worker;
    }

    public void finish() {
        finished = true;
    }
}
