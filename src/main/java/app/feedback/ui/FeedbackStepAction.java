/*
 * Runs one of several fixed steps on a FeedbackActivity when runAction is called, with the step
 * picked by the id given at construction. The steps are closing after a privacy prompt, storing
 * the privacy agreement and then initialising the activity, plain finishing, and switching the
 * container to its loading state with a delayed handler message. Both privacy steps read the
 * activity's privacy dialog and holder through static accessors and then set them to null.
 */
package app.feedback.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.customer.feedback.sdk.activity.FeedbackActivity;
import com.customer.feedback.sdk.widget.ContainerView;

public final class FeedbackStepAction {
    public final int id;
    public final FeedbackActivity target;

    public FeedbackStepAction(FeedbackActivity target, int id) {
        this.id = id;
        this.target = target;
    }

    public final void runAction() {
        SharedPreferences sharedPreferencesByName;
        switch (this.id) {
            case 0:
                FeedbackActivity closingActivity = this.target;
                // The container view is checked for null here before it is reset to the content
                // state.
                if (closingActivity.mContainerView != null) {
                    closingActivity.mContainerView.setState(ContainerView.STATE_CONTENT);
                }
                FeedbackActivity.getPrivacyDialogHolder(closingActivity);
                FeedbackActivity.getPrivacyDialog(closingActivity);
                closingActivity.finish();
                FeedbackActivity.setPrivacyDialogHolder(closingActivity, null);
                FeedbackActivity.setPrivacyDialog(closingActivity, null);
                return;
            case 1:
                FeedbackActivity agreeingActivity = this.target;
                if (agreeingActivity != null) {
                    // The agreement flag goes into the private feedback_sp preferences under
                    // key_privacy_behavior_agree. Because apply writes in the background, init
                    // runs without waiting for the disk write.
                    sharedPreferencesByName = agreeingActivity.getSharedPreferences("feedback_sp", Context.MODE_PRIVATE);
                } else {
                    sharedPreferencesByName = null;
                }
                if (sharedPreferencesByName != null) {
                    SharedPreferences.Editor editor = sharedPreferencesByName.edit();
                    if (editor != null) {
                        SharedPreferences.Editor putBoolean = editor.putBoolean("key_privacy_behavior_agree", true);
                        if (putBoolean != null) {
                            putBoolean.apply();
                        }
                    }
                }
                FeedbackActivity.getPrivacyDialogHolder(agreeingActivity);
                FeedbackActivity.getPrivacyDialog(agreeingActivity);
                // init is called whether or not the flag could be stored.
                agreeingActivity.init();
                FeedbackActivity.setPrivacyDialogHolder(agreeingActivity, null);
                FeedbackActivity.setPrivacyDialog(agreeingActivity, null);
                return;
            case 2:
                this.target.finish();
                return;
            case 3:
                this.target.finish();
                return;
            case 4:
                FeedbackActivity loadingActivity = this.target;
                // Shows the loading state and matches the navigation colour to the container, then
                // posts empty message 112 to the activity's handler after 1000 ms.
                loadingActivity.mContainerView.setState(ContainerView.STATE_LOADING);
                loadingActivity.setNavigationColor(loadingActivity.mContainerView);
                loadingActivity.getHandler().sendEmptyMessageDelayed(112, 1000);
                return;
            // Ids 2 and 3 and any unknown id only finish the activity.
            default:
                this.target.finish();
                return;
        }
    }
}
