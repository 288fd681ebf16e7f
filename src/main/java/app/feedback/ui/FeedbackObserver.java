/*
 * Reacts to content changes in one of two ways: kind 0 reapplies the feedback activity's screen
 * orientation, and kind 1 re-queries the cursor held by its d1 target.
 */
package app.feedback.ui;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import com.customer.feedback.sdk.activity.FeedbackActivity;

import p.d1;

public final class FeedbackObserver extends ContentObserver {

    public final Object target;
    // 0: watches a setting for the feedback activity, 1: re-queries an adapter's cursor
    public final int kind;

    public FeedbackObserver(FeedbackActivity activity) {
        // A null handler makes onChange run directly on the thread that sends the notification.
        super(null);
        kind = 0;
        target = activity;
    }

    public FeedbackObserver(d1 adapter) {
        // Kind 1 notifications are posted to the looper of the thread that constructs the
        // observer.
        super(new Handler());
        kind = 1;
        target = adapter;
    }

    @Override // android.database.ContentObserver
    public boolean deliverSelfNotifications() {
        switch(kind) {
            case 1:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        switch(kind) {
            case 0:
                ((FeedbackActivity)target).setScreenOrientationByConfig();
                break;
            default:
                b0.b_2 adapter = (d1)target;
                // The re-query runs only when adapter.c is set and the cursor is present and open;
                // its result replaces adapter.b.
                if (adapter.c) {
                    Cursor cursor = adapter.d;
                    if (cursor != null && !cursor.isClosed()) {
                        adapter.b = adapter.d.requery();
                    }
                }
                break;
        }
    }
}
