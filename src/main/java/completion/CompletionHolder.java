package completion;

import app.health.ServiceCallback;

import health.sdk.async.SettableFuture;

import retry.RetryRequest;

/**
 * What a version-checked call completes: its future, the client request it runs for, the lowest
 * service version it needs and the callback that receives the service interface.
 */
public final class CompletionHolder {
    public final SettableFuture future;
    public final RetryRequest request;
    public final int minVersion;
    public final ServiceCallback callback;

    public CompletionHolder(SettableFuture future, RetryRequest request, int minVersion, ServiceCallback callback) {
        this.future = future;
        this.request = request;
        this.minVersion = minVersion;
        this.callback = callback;
    }
}
