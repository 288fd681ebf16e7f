/*
 * Handles window inset changes for the feedback screen. It uses the bottom inset to tell the soft
 * keyboard apart from the navigation bar. It tells the page's JavaScript when keyboard visibility
 * changes, then pads the view and sizes the container's navigation-bar spacer to match. The
 * remembered navigation-bar inset and keyboard state are static fields of FeedbackUtils, shared
 * across every listener.
 */
package feedback;

import android.view.View;
import android.view.WindowInsets;

import com.customer.feedback.sdk.activity.FeedbackActivity;
import com.customer.feedback.sdk.widget.ContainerView;

import feedbackutils.FeedbackUtils;

public final class NavBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final FeedbackActivity activity;
    public final ContainerView containerView;
    public final boolean keepNavBarHeight;

    public NavBarInsetsListener(FeedbackActivity feedbackActivity, ContainerView containerView, boolean keepNavBarHeight) {
        this.activity = feedbackActivity;
        this.containerView = containerView;
        this.keepNavBarHeight = keepNavBarHeight;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int systemWindowInsetBottom = windowInsets.getSystemWindowInsetBottom();
        // A bottom inset no larger than the navigation bar height is taken as the bar alone and
        // remembered. A larger inset, with the keyboard open, leaves the remembered value
        // unchanged.
        if (systemWindowInsetBottom <= FeedbackUtils.getNavigationBarHeight(this.activity)) {
            FeedbackUtils.navigationBarInset = systemWindowInsetBottom;
        }
        // For example, a remembered inset of 48 and a bottom inset of 800 give 752 > 0, so the
        // input counts as shown; 48 and 48 give 0, so it does not.
        boolean inputShown = systemWindowInsetBottom - FeedbackUtils.navigationBarInset > 0;
        // The script runs only when the state flips, so repeated inset passes with the same state
        // do not notify the page again.
        if (FeedbackUtils.inputShown != inputShown) {
            this.activity.setWebEvaluateJS("javascript:setWebInputState(" + inputShown + ")");
        }
        FeedbackUtils.inputShown = inputShown;
        // Bottom padding is always 0; space at the bottom comes only from the container's spacer
        // height.
        if (inputShown) {
            if (FeedbackUtils.shouldIgnoreSideInsets(this.activity)) {
                view.setPadding(0, view.getPaddingTop(), 0, 0);
            } else {
                view.setPadding(windowInsets.getSystemWindowInsetLeft(), view.getPaddingTop(), windowInsets.getSystemWindowInsetRight(), 0);
            }
            containerView.setNavigationBarViewHeight(systemWindowInsetBottom);
        } else if (FeedbackUtils.shouldIgnoreSideInsets(this.activity)) {
            view.setPadding(0, view.getPaddingTop(), 0, 0);
            // When side insets are ignored and the keyboard is hidden, the spacer keeps the bottom
            // inset only if keepNavBarHeight is set.
            containerView.setNavigationBarViewHeight(this.keepNavBarHeight ? systemWindowInsetBottom : 0);
        } else {
            view.setPadding(windowInsets.getSystemWindowInsetLeft(), view.getPaddingTop(), windowInsets.getSystemWindowInsetRight(), 0);
            containerView.setNavigationBarViewHeight(systemWindowInsetBottom);
        }
        return windowInsets;
    }
}
