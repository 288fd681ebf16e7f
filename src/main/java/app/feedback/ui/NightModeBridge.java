/*
 * Exposes the activity's night-mode flag to page JavaScript through isNight, which returns the
 * boolean as the string "true" or "false".
 */
package app.feedback.ui;

import android.webkit.JavascriptInterface;

import com.customer.feedback.sdk.activity.FeedbackActivity;

public final class NightModeBridge {
    public final FeedbackActivity target;

    public NightModeBridge(FeedbackActivity target) {
        this.target = target;
    }

    @JavascriptInterface
    public String isNight() {
        return "" + this.target.mIsNightMode;
    }
}
