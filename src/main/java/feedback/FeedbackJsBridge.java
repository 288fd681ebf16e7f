package feedback;

import android.webkit.JavascriptInterface;

import com.customer.feedback.sdk.activity.FeedbackActivity;
import com.customer.feedback.sdk.widget.ContainerView;

import exec.AppExecutors;

import java.util.ArrayList;

import logs.UploadClient;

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
        host.runOnUiThread(new DispatchRunnable(this, host, colors, 0));
    }

    @JavascriptInterface
    public void enableStatusBarPadding(boolean enable) {
        host.runOnUiThread(new DeferredCallRunnable(this, enable, 0));
    }

    @JavascriptInterface
    public void onHomePage(boolean isHomePage) {
        host.runOnUiThread(new HomePageRunnable(this, isHomePage));
    }

    /** Uploads today's SDK log file under the given id, then deletes it. */
    @JavascriptInterface
    public void uploadLog(String logId) {
        AppExecutors.background.execute(new health.sdk.async.DispatchRunnable(logId, 1, new UploadClient()));
    }

    /** Opens the notice page in the second WebView (FeedbackHandler message 113). */
    @JavascriptInterface
    public void openNotice(String url) {
        host.getHandler().obtainMessage(113, url).sendToTarget();
    }
}
