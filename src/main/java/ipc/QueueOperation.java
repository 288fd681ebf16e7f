package ipc;

import app.health.ServiceCallback;
import app.layout.BindingHost;

import health.sdk.async.SettableFuture;

import retry.RetryRequest;

/**
 * A call queued on the binding: once connected, the callback receives the service interface and
 * completes the future.
 */
public final class QueueOperation {
    public final RetryRequest request;
    public final BindingHost connection;
    public final ServiceCallback callback;
    public final SettableFuture future;

    public QueueOperation(RetryRequest request, BindingHost connection, ServiceCallback callback, SettableFuture future) {
        this.request = request;
        this.connection = connection;
        this.callback = callback;
        this.future = future;
    }
}
