// Stand-in for the health-data service that the health client binds to (a service of another app,
// not to be had here). Bound, it hands out a binder that answers the service's interface
// descriptor: in the client's process it is the local stub itself; bound with EXTRA_REMOTE it is
// the binder as a client in another process sees it, which answers the descriptor but has no local
// interface, so the client talks to it through its proxy.
package standin.health;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import healthservice.HealthServiceStub;

public final class HealthServiceStandIn extends Service {
    /** Boolean extra of the bind intent: hand out the binder as seen from another process. */
    public static final String EXTRA_REMOTE = "standin.health.remote";

    private final LocalService local = new LocalService();
    private final RemoteBinder remote = new RemoteBinder(local);

    /** The service's implementation of the interface. */
    static final class LocalService extends HealthServiceStub {
        @Override
        public String toString() {
            return "HealthServiceStandIn.LocalService";
        }
    }

    /**
     * The service's binder across a process boundary: it carries the descriptor but no local
     * interface, and passes every call on to the service.
     */
    static final class RemoteBinder extends Binder {
        private final LocalService service;

        RemoteBinder(LocalService service) {
            attachInterface(null, HealthServiceStub.DESCRIPTOR);
            this.service = service;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            return service.transact(code, data, reply, flags);
        }

        @Override
        public String toString() {
            return "HealthServiceStandIn.RemoteBinder";
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return intent != null && intent.getBooleanExtra(EXTRA_REMOTE, false) ? remote : local;
    }
}
