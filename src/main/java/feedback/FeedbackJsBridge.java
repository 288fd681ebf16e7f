package feedback;

import android.webkit.JavascriptInterface;

import com.customer.feedback.sdk.activity.FeedbackActivity;
import com.customer.feedback.sdk.widget.ContainerView;

import feedbackutils.FeedbackUtils;

import java.util.ArrayList;

/**
 * The page's bridge to the activity. Calls arrive on the WebView's JS thread and are posted to the
 * UI thread.
 */
public final class FeedbackJsBridge {
    public final FeedbackActivity host;
    public final ContainerView containerView;

    public FeedbackJsBridge(FeedbackActivity host, ContainerView containerView) {
        this.host = host;
        this.containerView = containerView;
    }

    /** Colours of the status bar and the navigation bar, as "#RRGGBB" (either may be empty). */
    @JavascriptInterface
    public void setStatusBarAndNavColor(String statusBarColor, String navigationBarColor) {
        ArrayList<String> colors = new ArrayList<>();
        colors.add(statusBarColor);
        colors.add(navigationBarColor);
        // the body of feedback.DispatchRunnable(this, host, colors, 0)
        host.runOnUiThread(() -> host.setStatusBarAndNav(FeedbackUtils.isDarkMode(), colors, containerView));
    }

    @JavascriptInterface
    public void enableStatusBarPadding(boolean enable) {
        // the body of feedback.DeferredCallRunnable(this, enable, 0)
        host.runOnUiThread(() -> host.enableStatusBarPadding(enable));
    }

    @JavascriptInterface
    public void onHomePage(boolean isHomePage) {
        host.runOnUiThread(new HomePageRunnable(this, isHomePage));
    }

    /** Opens the notice page in the second WebView (FeedbackHandler message 113). */
    @JavascriptInterface
    public void openNotice(String url) {
        host.getHandler().obtainMessage(113, url).sendToTarget();
    }
}
