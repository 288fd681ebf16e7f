// Stand-in for androidx.work.Logger under a shrunk name (WorkManager is kept off the class path):
// d() is the shared logger, a its minimum level; a = debug, b = error, c = error with a cause.
package androidx.work;

import android.util.Log;

public class v_2 {
    private static final v_2 INSTANCE = new v_2(Log.INFO);

    public final int a;

    public v_2(int a) {
        this.a = a;
    }

    public static v_2 d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        if (a <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void b(String tag, String message) {
        if (a <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    public void c(String tag, String message, Throwable throwable) {
        if (a <= Log.ERROR) {
            Log.e(tag, message, throwable);
        }
    }
}
