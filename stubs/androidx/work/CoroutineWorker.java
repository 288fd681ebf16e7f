// Stand-in for androidx.work.CoroutineWorker (WorkManager is kept off the class path): a worker
// whose job is cancelled when its result future is cancelled (a is that listener).
package androidx.work;

import futures.ResultFuture;

import jobs.ConstraintTask;

public abstract class CoroutineWorker extends ListenableWorker {
    public final ResultFuture future = new ResultFuture();
    public final ConstraintTask job = new ConstraintTask(null);

    public static void a(CoroutineWorker worker) {
        if (worker.future.isCancelled()) {
            worker.job.cancel();
        }
    }
}
