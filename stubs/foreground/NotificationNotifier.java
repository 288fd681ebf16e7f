// Stand-in for WorkManager's ForegroundUpdater (renamed; kept off the class path): taskExecutor
// runs the notification updates.
package foreground;

import java.util.concurrent.Executor;

public class NotificationNotifier {
    public final Executor taskExecutor;

    public NotificationNotifier(Executor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }
}
