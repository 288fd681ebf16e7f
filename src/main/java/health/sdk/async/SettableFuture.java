package health.sdk.async;

public final class SettableFuture extends AbstractFuture implements FutureMarker {
    @Override
    public final boolean isCancelled() {
        return this.value instanceof Cancellation;
    }

    /**
     * null is stored as the NULL sentinel so it differs from unset. Only the first set succeeds
     * and wakes waiters.
     */
    public final boolean set(Object result) {
        Object stored = result;
        if (result == null) {
            stored = AbstractFuture.NULL;
        }
        if (!AbstractFuture.atomicHelper.compareAndSetValue(this, null, stored)) {
            return false;
        }
        AbstractFuture.releaseWaiters(this);
        return true;
    }

    /**
     * Completes the future with a failure that get() rethrows wrapped in an ExecutionException.
     * Like set, only the first completion succeeds and wakes waiters.
     */
    public final boolean setException(Throwable throwable) {
        FailedValue failure = new FailedValue(java.util.Objects.requireNonNull(throwable));
        if (!AbstractFuture.atomicHelper.compareAndSetValue(this, null, failure)) {
            return false;
        }
        AbstractFuture.releaseWaiters(this);
        return true;
    }
}
