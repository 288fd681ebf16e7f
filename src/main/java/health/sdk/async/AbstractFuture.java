package health.sdk.async;

import android.util.Log;

import concurrent.TrackedFuture;
import failure.FutureWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A future completed once from outside. value is null while pending; once done it holds the
 * result, NULL for a null result, a FailedValue or a Cancellation, and never changes again.
 * Completing wakes the threads waiting in get() and runs the listeners, each on its executor.
 */
public abstract class AbstractFuture extends FutureWrapper implements ListenableFuture, TrackedFuture {
    private static final String TAG = "AbstractFuture";

    /** Stands for a null result, so that a null value still means "not done". */
    static final Object NULL = new Object();

    static final AtomicHelper atomicHelper = new AtomicHelper();

    volatile Object value;

    /** Guards the listeners; the threads waiting in get() wait on it. */
    private final Object waiters = new Object();

    /** Listeners added before completion; null once they have been handed out to run. */
    private List<Listener> listeners = new ArrayList<>();

    private static final class Listener {
        final Runnable runnable;
        final Executor executor;

        Listener(Runnable runnable, Executor executor) {
            this.runnable = runnable;
            this.executor = executor;
        }
    }

    /** Sets value only if it still holds the expected one. */
    static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<AbstractFuture, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Object.class, "value");

        boolean compareAndSetValue(AbstractFuture future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /**
     * Called once value has been set: wakes every waiter, then runs the listeners added so far.
     */
    static void releaseWaiters(AbstractFuture future) {
        List<Listener> pending;
        synchronized (future.waiters) {
            future.waiters.notifyAll();
            pending = future.listeners;
            future.listeners = null;
        }
        if (pending != null) {
            for (Listener listener : pending) {
                execute(listener.runnable, listener.executor);
            }
        }
    }

    private static void execute(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            // A failing listener or executor must not keep the others from running.
            Log.e(TAG, "RuntimeException while executing runnable " + runnable + " with executor " + executor, e);
        }
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        Objects.requireNonNull(runnable, "runnable");
        Objects.requireNonNull(executor, "executor");
        synchronized (waiters) {
            if (listeners != null) {
                listeners.add(new Listener(runnable, executor));
                return;
            }
        }
        execute(runnable, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Cancellation cancellation = new Cancellation(new CancellationException("Future.cancel() was called."));
        if (!atomicHelper.compareAndSetValue(this, null, cancellation)) {
            return false;
        }
        releaseWaiters(this);
        return true;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        Object done = value;
        if (done == null) {
            synchronized (waiters) {
                while ((done = value) == null) {
                    waiters.wait();
                }
            }
        }
        return doneValue(done);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        Object done = value;
        if (done == null) {
            long deadline = System.nanoTime() + unit.toNanos(timeout);
            synchronized (waiters) {
                while ((done = value) == null) {
                    long left = deadline - System.nanoTime();
                    if (left <= 0) {
                        throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
                    }
                    TimeUnit.NANOSECONDS.timedWait(waiters, left);
                }
            }
        }
        return doneValue(done);
    }

    private static Object doneValue(Object done) throws ExecutionException {
        if (done instanceof Cancellation) {
            CancellationException cancelled = new CancellationException("Task was cancelled.");
            cancelled.initCause(((Cancellation) done).cause);
            throw cancelled;
        }
        if (done instanceof FailedValue) {
            throw new ExecutionException(((FailedValue) done).cause);
        }
        return done == NULL ? null : done;
    }
}
