// Stand-in for the Health Connect client's SDK service (renamed; the client is kept off the class
// path): context = where its permission token preferences live. It is the same service as J0.b_2.
package health;

import android.content.Context;

public final class HealthSdkService extends J0.b_2 {
    public final Context context;

    public HealthSdkService(Context context) {
        super(context);
        this.context = context;
    }
}
