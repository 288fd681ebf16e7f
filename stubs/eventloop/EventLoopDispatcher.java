// Stand-in for a kotlinx-coroutines dispatcher (kept off the class path): runs a queue's worker on
// its executor.
package eventloop;

import java.util.concurrent.Executor;

import dispatch.DispatchQueue;

public class EventLoopDispatcher {
    public final Executor executor;

    public EventLoopDispatcher(Executor executor) {
        this.executor = executor;
    }

    public void dispatch(DispatchQueue queue, Runnable worker) {
        executor.execute(worker);
    }
}
