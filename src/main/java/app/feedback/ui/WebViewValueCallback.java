/*
 * Receives the page's answer to isHome() and either routes back inside the page or finishes the
 * feedback activity.
 */
package app.feedback.ui;

import android.webkit.ValueCallback;

import com.customer.feedback.sdk.activity.FeedbackActivity;

import logging.FeedbackLog;

public final class WebViewValueCallback implements ValueCallback<String> {

    public final FeedbackActivity activity;

    public WebViewValueCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(String value) {
        // "FALSE" means the page is not on its home route, so route inside the page instead of closing
        if ("FALSE".equalsIgnoreCase(value)) {
            if (!activity.mRedirect) {
                activity.whenDoWebviewGoback = true;
            }
            if (activity.getWebView() != null) {
                // The route call passes no callback, so its result is ignored.
                activity.getWebView().evaluateJavascript("javascript:h5Route()", null);
            } else {
                FeedbackLog.log("FeedbackActivity", "onReceiveValue: webView is null!");
            }
        } else {
            // Any other answer closes the activity, including null, because equalsIgnoreCase(null)
            // is false.
            activity.finish();
        }
    }
}
