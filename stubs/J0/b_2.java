// Stand-in for the Health Connect client's SDK service (HealthDataSdkService) under a shrunk
// name; the Health Connect client library is kept off the class path. l is its context.
package J0;

import android.content.Context;

public class b_2 {
    public final Context l;

    public b_2(Context l) {
        this.l = l;
    }
}
