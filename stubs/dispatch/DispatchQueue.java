// Stand-in for kotlinx-coroutines' LimitedDispatcher queue (kept off the class path): the tasks
// waiting to run and the dispatcher its worker is re-dispatched on.
package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;

import eventloop.EventLoopDispatcher;

public class DispatchQueue {
    public final EventLoopDispatcher dispatcher;
    private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public DispatchQueue(EventLoopDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void add(Runnable task) {
        tasks.add(task);
    }

    public Runnable pollTask() {
        return tasks.poll();
    }
}
