package logging;

import com.heytap.clawbuddy.foundation.feedback.Log;

import logs.LogManager;

/**
 * The feedback page's log: writes to logcat and appends the line to the day's log file once the
 * SDK has set its log directory (see {@link LogManager}); that file is what the log upload sends.
 */
public final class FeedbackLog {
    private FeedbackLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
        LogManager.instance.append("D", tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
        LogManager.instance.append("E", tag, message);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
        LogManager.instance.append("I", tag, message);
    }
}
