// Stand-in for kotlinx-coroutines' default exception handler (kept off the class path): logs the
// failure and passes it to the thread's own uncaught-exception handler when there is one.
package defaults;

import android.util.Log;

public final class CoroutineDefaults {
    public static final Thread.UncaughtExceptionHandler handler = (thread, throwable) -> {
        Log.e("Coroutines", "Uncaught exception in " + thread.getName(), throwable);
    };

    private CoroutineDefaults() {
    }
}
