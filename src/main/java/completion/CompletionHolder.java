package completion;

import app.health.ServiceCallback;

import health.sdk.async.SettableFuture;

import retry.RetryRequest;

/**
 * What a version-checked call completes: its future, the client request it runs for, the lowest
 * service version it needs (attempts) and the callback that receives the service interface.
 */
public final class CompletionHolder {
    public final SettableFuture future;
    public final RetryRequest state;
    public final int attempts;
    public final ServiceCallback callback;

    public CompletionHolder(SettableFuture future, RetryRequest state, int attempts, ServiceCallback callback) {
        this.future = future;
        this.state = state;
        this.attempts = attempts;
        this.callback = callback;
    }
}
