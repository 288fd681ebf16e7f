// Stand-in for androidx.work.ForegroundInfo under a shrunk name (WorkManager is kept off the class
// path): the notification a foreground worker shows.
package androidx.work;

import android.app.Notification;

public final class m_2 {
    public final int notificationId;
    public final Notification notification;

    public m_2(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
    }
}
