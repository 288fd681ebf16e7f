/*
 * Receives a bound service's binder and turns it into a health-service interface, with kind
 * recording which constructor built the object. Kind 0, set by the connection constructor, stores
 * the wrapped service on the connection. Kind 1, set by the host constructor, does nothing in
 * onServiceConnected, and subclasses override attach, onFailure and onServiceConnected to do the
 * work.
 */
package app.health;

import app.layout.BindingHost;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import feedback.support.WrappedDelegate;

import healthclient.HealthClientConnection;
import healthclient.ServiceAdapter;

import healthservice.HealthServiceInterface;
import healthservice.HealthServiceProxy;

public class BinderConnector {
    public final int kind;
    public final Object target;

    public BinderConnector(BindingHost host) {
        this.kind = 1;
        this.target = host;
    }

    public BinderConnector(HealthClientConnection connection, ServiceAdapter adapter, ServiceAdapter otherAdapter) {
        this.kind = 0;
        this.target = connection;
    }

    private void handleBinder(IBinder iBinder) {
    }

    private final void handleFailure(Exception thr) {
    }

    private void handleError(Exception thr) {
    }

    public BinderConnector attach(WrappedDelegate tracker) {
        return this;
    }

    public void onFailure(Exception throwable) {
    }

    public void onServiceConnected(IBinder iBinder) throws RemoteException {
        HealthServiceInterface instance;
        switch (this.kind) {
            case 0:
                HealthClientConnection connection = (HealthClientConnection) this.target;
                if (iBinder == null) {
                    instance = null;
                } else {
                    // queryLocalInterface returns the in-process implementation when the service
                    // lives in the same process; otherwise a proxy is built around the raw binder
                    // for cross-process calls. A null binder passes null to ServiceAdapter.wrap.
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.health.platform.client.service.IHealthDataService");
                    if (queryLocalInterface instanceof HealthServiceInterface) {
                        instance = (HealthServiceInterface) queryLocalInterface;
                    } else {
                        HealthServiceProxy proxy = new HealthServiceProxy();
                        proxy.remote = iBinder;
                        instance = proxy;
                    }
                }
                connection.service = ServiceAdapter.wrap(instance);
                return;
            default:
                return;
        }
    }
}
