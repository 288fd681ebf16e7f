package healthservice;

import android.os.IBinder;

/**
 * The client side of the interface for a service in another process: calls go to the remote
 * binder.
 */
public class HealthServiceProxy implements HealthServiceInterface {
    public IBinder remote;

    public HealthServiceProxy() {
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
