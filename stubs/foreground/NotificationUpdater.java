// Stand-in for WorkManager's WorkForegroundRunnable (renamed; kept off the class path): the work
// whose foreground notification is updated, and the future that tells when that is done.
package foreground;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;

import futures.ResultFuture;

import java.util.UUID;

public class NotificationUpdater {
    public static final String TAG = "WorkForegroundRunnable";

    /** The request of the work. */
    public static final class Request {
        private final UUID id;

        public Request(UUID id) {
            this.id = id;
        }

        public UUID getId() {
            return id;
        }
    }

    public final ResultFuture future = new ResultFuture();
    public final WorkSpec workSpec;
    public final NotificationNotifier notifier;
    public final Context context;
    public final Request workRequest;

    public NotificationUpdater(WorkSpec workSpec, NotificationNotifier notifier, Context context, Request workRequest) {
        this.workSpec = workSpec;
        this.notifier = notifier;
        this.context = context;
        this.workRequest = workRequest;
    }
}
