package app.feedback.ui;

import com.customer.feedback.sdk.activity.FeedbackActivity;

/** Carries the activity to a task posted for its notice view (MainTaskRunnable case 4). */
public final class FeedbackHolder {
    public final FeedbackActivity activity;

    public FeedbackHolder(FeedbackActivity activity) {
        this.activity = activity;
    }
}
