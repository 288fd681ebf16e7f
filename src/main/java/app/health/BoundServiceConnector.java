/*
 * Connects a client to the health service and reports the outcome through a settable future.
 * attach registers the future with a tracker. The binder then arrives in onServiceConnected, where
 * it is resolved to a service interface that the callback uses to complete the future. onFailure
 * completes the same future exceptionally instead.
 */
package app.health;

import app.layout.BindingHost;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.tasks.SecondaryTaskRunnable;

import feedback.support.WrappedDelegate;

import healthclient.HealthClientConnection;

import healthservice.HealthServiceInterface;
import healthservice.HealthServiceProxy;

import java.util.HashSet;

import health.sdk.async.InlineExecutor;
import health.sdk.async.SettableFuture;

public final class BoundServiceConnector extends BinderConnector {
    public final HealthClientConnection client;

    public final ServiceCallback callback;
    public final SettableFuture completer;

    public BoundServiceConnector(HealthClientConnection client, BindingHost host, ServiceCallback callback, SettableFuture completer) {
        super(host);
        this.client = client;
        this.callback = callback;
        this.completer = completer;
    }

    @Override
    public final void onFailure(Exception thr) {
        this.completer.setException(thr);
    }

    @Override
    public final BinderConnector attach(WrappedDelegate tracker) {
        // The tracker's set stays locked while the future is added and its completion listener is
        // registered, so other code that locks the same set sees both steps together.
        synchronized ((HashSet) tracker.delegate) {
            ((HashSet) tracker.delegate).add(this.completer);
            this.completer.addListener(new SecondaryTaskRunnable(tracker, 2, this.completer), InlineExecutor.INSTANCE);
        }
        return this;
    }

    @Override
    public final void onServiceConnected(IBinder iBinder) throws RemoteException {
        HealthServiceInterface instance;
        // getClass() only forces a null check: a null connector throws here before any binder work.
        this.client.connector.getClass();
        if (iBinder == null) {
            instance = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.health.platform.client.service.IHealthDataService");
            if (queryLocalInterface instanceof HealthServiceInterface) {
                instance = (HealthServiceInterface) queryLocalInterface;
            } else {
                HealthServiceProxy proxy = new HealthServiceProxy();
                proxy.remote = iBinder;
                instance = proxy;
            }
        }
        // The resolved interface, or null when the binder was null, is handed to the callback
        // together with the future it must complete.
        this.callback.deliverResult(instance, this.completer);
    }
}
