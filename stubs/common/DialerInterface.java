// Stand-in for a renamed JS-bridge object (no class-path library has it): context = where the
// dialer is started from.
package common;

import android.content.Context;

public class DialerInterface {
    public final Context context;

    public DialerInterface(Context context) {
        this.context = context;
    }
}
