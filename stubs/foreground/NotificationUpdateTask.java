// Stand-in for WorkManager's foreground notification update (renamed; kept off the class path):
// posts the worker's notification and completes the future.
package foreground;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.m_2;

import futures.ResultFuture;

import java.util.UUID;

/**
 * Posts straight to NotificationManager on the calling thread and never uses notifier, unlike
 * WorkManager, which starts foreground through its processor.
 */
public class NotificationUpdateTask implements Runnable {
    public final NotificationNotifier notifier;
    public final ResultFuture future;
    public final UUID id;
    public final m_2 foregroundInfo;
    public final Context context;

    public NotificationUpdateTask(NotificationNotifier notifier, ResultFuture future, UUID id, m_2 foregroundInfo, Context context) {
        this.notifier = notifier;
        this.future = future;
        this.id = id;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(id.toString(), foregroundInfo.notificationId, foregroundInfo.notification);
            future.set(null);
        } catch (Throwable t) {
            future.setException(t);
        }
    }
}
