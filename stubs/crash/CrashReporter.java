// Stand-in for a renamed crash hook (no class-path library has it): logs a failure that is also
// passed on to a continuation.
package crash;

import android.util.Log;

public final class CrashReporter {
    private CrashReporter() {
    }

    public static void report(Throwable throwable) {
        Log.e("CrashReporter", "future failed", throwable);
    }
}
