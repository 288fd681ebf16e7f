// Stand-in for the Health Connect client's IGetPermissionTokenCallback proxy (renamed; the client
// is kept off the class path): binder = the remote callback.
package health;

import android.os.IBinder;

public final class PermissionTokenQuery {
    public final IBinder binder;

    public PermissionTokenQuery(IBinder binder) {
        this.binder = binder;
    }
}
