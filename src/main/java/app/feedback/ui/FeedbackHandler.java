/*
 * Handles messages in one of two roles chosen by the constructor: kind 0 drives a
 * FeedbackActivity's screens, and kind 1 routes dialog button messages. In kind 0 the activity is
 * reached only through a weak reference, and a message is dropped once that activity has been
 * collected. message.what picks one step: switching the container view between loading and
 * content, setting up and loading the web view (1010), applying a redirect flag (1011), or showing
 * a no-network or notice page. What 114 asks the page whether it is on its home route, and
 * WebViewValueCallback acts on the answer.
 */
package app.feedback.ui;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.feedback.FeedbackSdk;

import com.customer.feedback.sdk.activity.FeedbackActivity;
import com.customer.feedback.sdk.widget.ContainerView;
import com.heytap.clawbuddy.R;

import java.lang.ref.WeakReference;

public final class FeedbackHandler extends Handler {

    /**
     * Only the activity constructor sets this; the weak reference lets the activity be collected
     * while messages for it still wait in the queue.
     */
    public WeakReference activityRef;
    // 0: drives the feedback activity, 1: dispatches dialog button messages
    public final int kind;

    public FeedbackHandler() {
        super();
        kind = 1;
    }

    public FeedbackHandler(FeedbackActivity activity) {
        super();
        kind = 0;
        activityRef = new WeakReference(activity);
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        switch(kind) {
            case 0:
                super.handleMessage(message);
                int what = message.what;
                if (activityRef != null && activityRef.get() != null) {
                    FeedbackActivity activity = (FeedbackActivity)activityRef.get();
                    if (what != 0) {
                        if (what != 1) {
                            if (what != 1010) {
                                if (what != 1011) {
                                    switch(what) {
                                        case 112:
                                            activity.showNoNetworkView(activity.getString(R.string.feedback_no_network));
                                            break;
                                        case 113:
                                            // obj must be the notice URL string or null; any other
                                            // type throws ClassCastException.
                                            String url = (String)message.obj;
                                            // While mNoticeContainerView is non-null, a 113
                                            // message does nothing.
                                            if (activity.mNoticeContainerView == null) {
                                                activity.createNoticeWebView(url);
                                                // An empty or null URL still creates the view but
                                                // loads nothing.
                                                if (!TextUtils.isEmpty(url)) {
                                                    activity.noticeWebView.loadUrl(url);
                                                    // The extra y4.a_2.x call runs only when
                                                    // decodeConstant() returns a non-empty prefix that
                                                    // the URL does not start with.
                                                    if (!TextUtils.isEmpty(FeedbackSdk.decodeConstant()) && !url.startsWith(FeedbackSdk.decodeConstant())) {
                                                        y4.a_2.x(y4.a_2.C(), activity.noticeWebView);
                                                    }
                                                }
                                                if (activity.isGoNoticePageDirect()) {
                                                    activity.dismissContainerView();
                                                }
                                            }
                                            break;
                                        case 114:
                                            if (activity.getWebView() != null) {
                                                // The script's result goes to WebViewValueCallback,
                                                // which either routes inside the page or finishes
                                                // the activity; with no web view the message is
                                                // ignored.
                                                activity.getWebView().evaluateJavascript("javascript:isHome()", new WebViewValueCallback(activity));
                                            }
                                            break;
                                    }
                                } else {
                                    // obj must be a Boolean and is stored negated, so true gives
                                    // openFeedbackRedirect false; a null obj throws on unboxing.
                                    activity.openFeedbackRedirect = !(Boolean)message.obj;
                                    activity.isQueryNumber = true;
                                    activity.sendMessage();
                                    StringBuilder logMessage = new StringBuilder();
                                    logMessage.append("openFeedbackRedirect=");
                                    logMessage.append(activity.openFeedbackRedirect);
                                    FeedbackActivity.LogUtil(logMessage.toString());
                                    activity.updateOnBackInvoked();
                                }
                            } else {
                                // The views are found and the web view and brightness are
                                // configured before loadUrl runs.
                                activity.findView();
                                activity.setWebView();
                                activity.setBrightness();
                                activity.loadUrl();
                            }
                        } else {
                            // What 1 shows the loaded content; what 0 below shows the loading
                            // state and also sets the navigation color.
                            if (activity != null && activity.getContainerView() != null) {
                                activity.getContainerView().setViewState(ContainerView.STATE_CONTENT);
                            }
                        }

                    } else {
                        if (activity != null && activity.getContainerView() != null) {
                            activity.getContainerView().setViewState(ContainerView.STATE_LOADING);
                            activity.setNavigationColor(activity.getContainerView());
                        }
                    }
                }
                break;
            default:
                // The DialogInterface button constants are negative (-1 to -3), so the dismiss
                // code 1 cannot collide with them.
                int buttonWhat = message.what;
                // For a button, obj must be the OnClickListener. For what 1, obj is the
                // DialogInterface to dismiss. Any other what is ignored.
                if (buttonWhat != DialogInterface.BUTTON_NEUTRAL && buttonWhat != DialogInterface.BUTTON_NEGATIVE
                        && buttonWhat != DialogInterface.BUTTON_POSITIVE) {
                    if (buttonWhat == 1) {
                        ((DialogInterface)message.obj).dismiss();
                    }
                } else {
                    ((DialogInterface.OnClickListener)message.obj).onClick((DialogInterface)activityRef.get(), message.what);
                }
                break;
        }
    }
}
