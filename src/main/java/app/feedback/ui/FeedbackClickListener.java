/*
 * Routes a view click to one of three static FeedbackActivity handlers, picked by the fixed id
 * given at construction, and passes along the activity and the clicked view.
 */
package app.feedback.ui;

import android.view.View;

import com.customer.feedback.sdk.activity.FeedbackActivity;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int id;
    public final FeedbackActivity target;

    public FeedbackClickListener(FeedbackActivity target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 and 1 each have their own handler; any other id, including a negative one, goes to
        // the third handler.
        switch (this.id) {
            case 0:
                FeedbackActivity.onFirstActionClick(this.target, view);
                return;
            case 1:
                FeedbackActivity.onSecondActionClick(this.target, view);
                return;
            default:
                FeedbackActivity.onOtherActionClick(this.target, view);
                return;
        }
    }
}
