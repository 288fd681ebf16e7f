package logs;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Holds the SDK's log directory (set at start-up, guarded by this object's monitor) and appends
 * log lines to the file of the current day in it.
 */
public final class LogManager {
    public static final LogManager instance = new LogManager();

    public String logPath;

    public synchronized void append(String level, String tag, String message) {
        if (logPath == null) {
            return;
        }
        long now = System.currentTimeMillis();
        File file = new File(LogFileNames.forTime(logPath, now));
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(now));
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(time + " " + level + "/" + tag + ": " + message + "\n");
        } catch (IOException e) {
            // logging must never fail the caller
        }
    }
}
