// Stand-in for a renamed stats-library scheduler (no class-path library has it): runs delayed
// flushes on a handler of the main thread; without a main looper, tasks are parked by key in
// pendingTasks until setHandler gives it one.
package statsqueue;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

public final class FlushScheduler {
    public static int initFlag = 1;

    public Handler handler;
    public final SparseArray<PendingTask> pendingTasks = new SparseArray<>();

    public FlushScheduler() {
        Looper main = Looper.getMainLooper();
        if (main != null) {
            handler = new Handler(main);
        }
    }

    /** Gives the scheduler its handler and posts the parked tasks on it. */
    public synchronized void setHandler(Handler handler) {
        this.handler = handler;
        for (int i = 0; i < pendingTasks.size(); i++) {
            handler.post(pendingTasks.valueAt(i).task);
        }
        pendingTasks.clear();
    }
}
