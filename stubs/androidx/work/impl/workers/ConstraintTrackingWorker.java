// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker (WorkManager is kept off the
// class path): runs a delegate worker while its constraints hold. b = start the delegate, a =
// cancel the constraint job, c = pass the delegate's result on to this worker's future.
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

import futures.ResultFuture;

import jobs.ConstraintTask;

public class ConstraintTrackingWorker extends ListenableWorker {
    public final ListenableWorker delegate;
    public final ResultFuture future = new ResultFuture();

    public ConstraintTrackingWorker(ListenableWorker delegate) {
        this.delegate = delegate;
    }

    @Override
    public ResultFuture startWork() {
        b(this);
        return future;
    }

    public static void b(ConstraintTrackingWorker worker) {
        if (worker.future.isCancelled()) {
            return;
        }
        concurrent.ResultFuture inner = new concurrent.ResultFuture();
        inner.setFuture(worker.delegate.startWork());
        inner.addListener(() -> c(worker, inner), Runnable::run);
    }

    public static void a(ConstraintTask job) {
        job.cancel();
    }

    public static void c(ConstraintTrackingWorker worker, concurrent.ResultFuture inner) {
        if (worker.future.isCancelled()) {
            inner.cancel(false);
            return;
        }
        worker.future.setFuture(inner);
    }
}
