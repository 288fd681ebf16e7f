// Stand-in for androidx.work.ListenableWorker (WorkManager is kept off the class path): a unit of
// work whose result arrives through a future.
package androidx.work;

import futures.ResultFuture;

public abstract class ListenableWorker {
    public abstract ResultFuture startWork();

    public ResultFuture getForegroundInfoAsync() {
        ResultFuture future = new ResultFuture();
        future.setException(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for `getForegroundInfoAsync()`"));
        return future;
    }
}
