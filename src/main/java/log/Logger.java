package log;

import logging.FeedbackLog;

/**
 * The launcher's logger. Lines go through the SDK log, so they also reach the day's log file.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        FeedbackLog.debug(tag, message);
    }

    public static void error(String tag, String message) {
        FeedbackLog.error(tag, message);
    }
}
