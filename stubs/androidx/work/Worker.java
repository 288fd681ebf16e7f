// Stand-in for androidx.work.Worker (WorkManager is kept off the class path): a ListenableWorker
// whose doWork runs on a background thread.
package androidx.work;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import futures.ResultFuture;

public abstract class Worker extends ListenableWorker {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    public abstract t_2 doWork();

    public m_2 getForegroundInfo() {
        throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
    }

    @Override
    public ResultFuture startWork() {
        ResultFuture future = new ResultFuture();
        BACKGROUND.execute(() -> {
            try {
                future.set(doWork());
            } catch (Throwable t) {
                future.setException(t);
            }
        });
        return future;
    }
}
