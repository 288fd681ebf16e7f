/*
 * Adapts WebView chrome callbacks for a FeedbackActivity, with the id choosing the behaviour. Id 0
 * serves the notice page, id 1 forwards console messages to the activity log, and other ids use
 * the default handling for console, progress and title events. For the notice page, load progress
 * and titles drive the notice container's state. For file inputs, a document picker is started,
 * and its result comes back through the activity's onActivityResult under a request code, using
 * the ValueCallback stored on the activity.
 */
package app.feedback.ui;

import android.content.Intent;
import android.os.Build;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.customer.feedback.sdk.activity.FeedbackActivity;
import com.customer.feedback.sdk.widget.ContainerView;

import logging.FeedbackLog;

import util.PackageUtils;

public final class FeedbackWebChromeClient extends WebChromeClient {
    public final int id;

    public final FeedbackActivity mFeedbackActivity;

    public FeedbackWebChromeClient(FeedbackActivity activity, int id) {
        super();
        this.id = id;
        this.mFeedbackActivity = activity;
    }

    private final void handleProgress(WebView webView, int i) {
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (this.id) {
            case 1:
                FeedbackActivity.LogUtil(consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
                return true;
            default:
                return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        switch (this.id) {
            case 0:
                // Acts only on API levels up to P and only once progress reaches 100. On later
                // levels this callback changes nothing.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P || newProgress != 100) {
                    return;
                }
                FeedbackActivity feedbackActivity = this.mFeedbackActivity;
                FeedbackActivity.LogUtil("Notice onProgressChanged,loadFailForNoNetwork=" + feedbackActivity.loadFailForNoNetwork);
                // A no-network failure takes precedence over the flags and shows the no-network
                // state.
                if (feedbackActivity.loadFailForNoNetwork) {
                    feedbackActivity.mNoticeContainerView.setState(ContainerView.STATE_NO_NETWORK);
                    feedbackActivity.setNavigationColor(feedbackActivity.mNoticeContainerView);
                    return;
                } else if (feedbackActivity.trigBooleanTag[1] && feedbackActivity.trigBooleanTag[0]) {
                    feedbackActivity.mNoticeContainerView.setState(ContainerView.STATE_CONTENT);
                    return;
                } else {
                    feedbackActivity.trigBooleanTag[1] = true;
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        switch (this.id) {
            case 0:
                FeedbackLog.debug("FeedbackActivity", "Notice onReceivedTitle: " + title);
                FeedbackActivity feedbackActivity = this.mFeedbackActivity;
                if (feedbackActivity.loadFailForNoNetwork || !feedbackActivity.isOnlineCustomer() || title.startsWith("http://") || title.startsWith("https://")) {
                    return;
                }
                feedbackActivity.mNoticeContainerView.setTitleVisible(true);
                feedbackActivity.mNoticeContainerView.setTitle(title);
                return;
            default:
                super.onReceivedTitle(webView, title);
                return;
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        switch (this.id) {
            case 0:
                FeedbackLog.debug("FeedbackActivity", "Notice onShowFileChooser");
                FeedbackActivity feedbackActivity = this.mFeedbackActivity;
                // The callback is kept on the activity so the picked file can be delivered later
                // under REQUEST_NOTICE_FILE. A new request overwrites any callback stored earlier.
                feedbackActivity.mNoticeFilePaths = valueCallback;
                String noticePackage = PackageUtils.getDocumentsPackage(feedbackActivity.mApplicationContext);
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                // The picker is limited to the package PackageUtils returns, offers only openable
                // content and accepts any MIME type.
                intent.setPackage(noticePackage);
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                Intent createChooser = Intent.createChooser(intent, "");
                try {
                    FeedbackLog.debug("FeedbackActivity", "onShowFileChooser ->noticeWebView DocPackageName:".concat(noticePackage));
                    feedbackActivity.startActivityForResult(createChooser, FeedbackActivity.REQUEST_NOTICE_FILE);
                    return true;
                } catch (SecurityException e) {
                    FeedbackLog.error("FeedbackActivity", "onShowFileChooser ->noticeWebView startActivity error:" + e);
                    feedbackActivity.mNoticeFilePaths = null;
                    valueCallback.onReceiveValue(null);
                    return true;
                }
            default:
                FeedbackLog.debug("FeedbackActivity", " onShowFileChooser");
                FeedbackActivity activity = this.mFeedbackActivity;
                activity.mFilePaths = valueCallback;
                String imagePackage = PackageUtils.getDocumentsPackage(activity.mApplicationContext);
                Intent imageIntent = new Intent("android.intent.action.GET_CONTENT");
                imageIntent.setPackage(imagePackage);
                imageIntent.addCategory("android.intent.category.OPENABLE");
                imageIntent.setType("image/*");
                Intent imageChooser = Intent.createChooser(imageIntent, "");
                try {
                    FeedbackLog.debug("FeedbackActivity", "onShowFileChooser -> DocPackageName:".concat(imagePackage));
                    activity.startActivityForResult(imageChooser, FeedbackActivity.REQUEST_FILE);
                    return true;
                } catch (SecurityException e) {
                    FeedbackLog.error("FeedbackActivity", "onShowFileChooser -> startActivity error:" + e);
                    activity.mFilePaths = null;
                    valueCallback.onReceiveValue(null);
                    return true;
                }
        }
    }
}
