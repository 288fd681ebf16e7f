// Stand-in for the Health Connect client's IGetIsInForegroundCallback proxy (renamed; the client is
// kept off the class path): binder = the remote callback.
package health;

import android.os.IBinder;

public final class ForegroundStateQuery {
    public final IBinder binder;

    public ForegroundStateQuery(IBinder binder) {
        this.binder = binder;
    }
}
