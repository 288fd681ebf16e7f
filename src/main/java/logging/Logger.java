package logging;

import com.heytap.clawbuddy.foundation.feedback.Log;

/**
 * The SDK's internal logger (start-up, log upload, server requests): logcat only, so the upload
 * does not write into the file it is sending.
 */
public final class Logger {
    private Logger() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
