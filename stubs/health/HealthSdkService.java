// Stand-in for the Health Connect client's SDK service (renamed; the client is kept off the class
// path): context = where its permission token preferences live.
package health;

import android.content.Context;

public final class HealthSdkService {
    public final Context context;

    public HealthSdkService(Context context) {
        this.context = context;
    }
}
