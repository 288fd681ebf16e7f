// Stand-in for the Health Connect client's ISetPermissionTokenCallback proxy under a shrunk name;
// l is the remote binder the reply is sent to.
package J0;

import android.os.IBinder;

public class e_2 {
    public final IBinder l;

    public e_2(IBinder l) {
        this.l = l;
    }
}
