// Stand-in for AndroidX concurrent-futures' ResolvableFuture as WorkManager uses it (renamed; the
// library is kept off the class path): a future completed once by set, setException, setFuture
// or cancel; value holds the result, a Failure or a CancellationValue (null while pending).
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import health.sdk.async.ListenableFuture;

public class ResultFuture implements ListenableFuture {
    private static final Object NULL = new Object();

    /** The outcome of a failed future. */
    public static final class Failure {
        public final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    public volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();

    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable throwable) {
        return complete(new Failure(throwable));
    }

    /** Completes with the other future's outcome once it is done. */
    public boolean setFuture(Future other) {
        // Unlike AndroidX, this future stays pending until other finishes, so a later set,
        // setException or cancel still wins and the copy then does nothing; cancelling this future
        // does not cancel other either.
        if (value != null) {
            return false;
        }
        Runnable copy = () -> {
            try {
                set(other.get());
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (CancellationException e) {
                cancel(false);
            } catch (Throwable t) {
                setException(t);
            }
        };
        if (other instanceof ListenableFuture) {
            ((ListenableFuture) other).addListener(copy, Runnable::run);
        } else if (other.isDone()) {
            copy.run();
        } else {
            // A plain Future is waited on by a new daemon thread here, while the AndroidX method
            // accepts only a ListenableFuture.
            Thread waiter = new Thread(copy, "ResultFuture.setFuture");
            waiter.setDaemon(true);
            waiter.start();
        }
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new CancellationValue(mayInterruptIfRunning));
    }

    private boolean complete(Object outcome) {
        List<Runnable> toRun;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = outcome;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        Runnable task = () -> executor.execute(runnable);
        synchronized (this) {
            if (value == null) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancellationValue;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        return outcome();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return outcome();
    }

    private Object outcome() throws ExecutionException {
        Object v = value;
        if (v instanceof CancellationValue) {
            throw new CancellationException("Task was cancelled.");
        }
        if (v instanceof Failure) {
            throw new ExecutionException(((Failure) v).cause);
        }
        return v == NULL ? null : v;
    }
}
