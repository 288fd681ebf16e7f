package logs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Names the log file of a day: one file per day in the log directory. */
public final class LogFileNames {
    private LogFileNames() {
    }

    /** The directory ends with "/" (LogManager stores it so). */
    public static String forTime(String dir, long timeMillis) {
        return dir + "feedback_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(timeMillis)) + ".log";
    }
}
