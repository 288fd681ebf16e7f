/*
 * Hosts a web feedback page and, when asked, a notice page laid over it, each inside a
 * ContainerView that switches between loading, no-network and content. onCreate reads the launch
 * extras and posts a start task. runScheduled then either calls init, which sends message 1010 and
 * starts a background request, or shows the privacy dialog first. The main WebViewClient reports
 * page start and finish to FeedbackHandler as messages 0 and 1, and turns a main-frame error into
 * the no-network view. The back key and API 33+ back callbacks both go through handleBack, and
 * chosen files return through onActivityResult to the stored callback whose request code matches.
 */
package com.customer.feedback.sdk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.feedback.FeedbackSdk;
import app.feedback.ui.FeedbackClickListener;
import app.feedback.ui.FeedbackHolder;
import app.feedback.ui.FeedbackHandler;
import app.feedback.ui.FeedbackObserver;
import app.feedback.ui.FeedbackStepAction;
import app.feedback.ui.FeedbackViewAction;
import app.feedback.ui.FeedbackWebChromeClient;
import app.feedback.ui.NightModeBridge;
import app.tasks.MainTaskRunnable;

import com.customer.feedback.sdk.widget.ContainerView;
import com.heytap.clawbuddy.R;

import endpoints.Endpoints;

import exec.AppExecutors;

import feedback.FeedbackJsBridge;
import feedback.NavBarInsetsListener;

import feedbackdialog.FeedbackDialogHolder;

import feedbackutils.FeedbackUtils;

import health.sdk.async.DispatchRunnable;

import java.util.ArrayList;

import logging.FeedbackLog;

import strings.UrlBuilder;

/**
 * The feedback page: the SDK server's page in a WebView inside a {@link ContainerView} (loading,
 * no network, content), a second WebView for the notice page, the privacy agreement first, file
 * choosing for both pages and back handling through the page's isHome(). Started by
 * FeedbackLauncher with the extras AppCode, redirect_to_feedback, target_page and
 * intent_app_version. {@link FeedbackHandler} drives it with messages 0, 1, 112, 113, 114, 1010 and
 * 1011.
 */
public class FeedbackActivity extends Activity {
    private static final String TAG = "FeedbackActivity";
    /**
     * Preference file and key read by runScheduled; the flag defaults to false, so the privacy
     * dialog is shown until true is stored under this key.
     */
    private static final String SP_NAME = "feedback_sp";
    private static final String KEY_PRIVACY_AGREE = "key_privacy_behavior_agree";
    /**
     * Both are matched with startsWith, so a target_page such as "/notice?id=7" counts as the
     * notice page and "/onlineCustomer?x=1" as the online customer page.
     */
    private static final String NOTICE_PAGE = "/notice";
    private static final String ONLINE_CUSTOMER_PAGE = "/onlineCustomer";
    /**
     * onActivityResult compares these request codes to decide whether a result answers the main
     * page's file callback (2) or the notice page's (3).
     */
    public static final int REQUEST_FILE = 2;
    public static final int REQUEST_NOTICE_FILE = 3;

    public ContainerView mContainerView;
    /**
     * Set by createNoticeWebView and cleared by closeNotice; while it is non-null, back closes the
     * notice unless the activity was opened for the notice page itself.
     */
    public ContainerView mNoticeContainerView;
    public WebView noticeWebView;
    /**
     * readIntent and sendMessage OR this with the redirect_to_feedback extra to get mRedirect.
     */
    public boolean openFeedbackRedirect;
    public boolean isQueryNumber;
    /**
     * Used for the notice page only: true after a main-frame load error and reset when a load
     * starts; while true, onPageFinished does not post the case-4 task.
     */
    public boolean loadFailForNoNetwork;
    /**
     * Index 0 is false while the notice page loads and true once onPageFinished runs;
     * createNoticeWebView replaces the array with a fresh all-false one, and index 1 is not
     * written here.
     */
    public boolean[] trigBooleanTag = new boolean[2];
    /**
     * Pending file-chooser callbacks for the notice page and the main page; onActivityResult
     * answers each one once and then sets it back to null.
     */
    public ValueCallback mNoticeFilePaths;
    public ValueCallback mFilePaths;
    public Context mApplicationContext;
    /**
     * Read once in onCreate; setNavigationColor uses it to pick the dark or the light background.
     */
    public boolean mIsNightMode;
    public boolean mRedirect;
    /**
     * onHomePage(true) clears this; nothing in this class sets it.
     */
    public boolean whenDoWebviewGoback;

    /**
     * Kept so that setPrivacyDialog can dismiss the dialog when it is replaced and onDestroy can
     * dismiss it.
     */
    private FeedbackDialogHolder mPrivacyDialogHolder;
    private AlertDialog mPrivacyDialog;
    private FeedbackHandler mHandler;
    private FeedbackObserver mObserver;
    private WebView mWebView;
    /**
     * Used for the main page only: set by a main-frame error and reset on each page start, so
     * onPageFinished sends message 1 only for a load that did not fail.
     */
    private boolean mMainLoadFailed;
    /**
     * The redirect_to_feedback extra as read, kept separately so mRedirect can be recomputed later
     * with openFeedbackRedirect.
     */
    private boolean mRedirectRequested;
    private String mAppCode;
    private String mTargetPage;
    private String mAppVersion;
    /**
     * Held as Object and cast to OnBackInvokedCallback only in updateOnBackInvoked, after its API
     * 33 check.
     */
    private Object mBackCallback;

    public static void LogUtil(String message) {
        FeedbackLog.debug(TAG, message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplicationContext = getApplicationContext();
        FeedbackSdk.getInstance(this);
        // The extras are read before anything builds the page URL from mAppCode, mTargetPage and
        // mAppVersion.
        readIntent(getIntent());
        mIsNightMode = FeedbackUtils.isDarkMode();
        setContentView(R.layout.feedback_activity);
        mHandler = new FeedbackHandler(this);
        mObserver = new FeedbackObserver(this);
        // The observer is notified when the system auto-rotate setting changes, so the orientation
        // keeps following it; the call just below applies the current setting once. onDestroy
        // unregisters the observer.
        getContentResolver().registerContentObserver(
                Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, mObserver);
        setScreenOrientationByConfig();
        // the start runs once the activity is on screen
        mHandler.post(new MainTaskRunnable(this, 3));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest intent. The page is reloaded
        // with the new extras only if the WebView already exists; otherwise the first load uses
        // them.
        setIntent(intent);
        readIntent(intent);
        if (mWebView != null) {
            loadUrl();
        }
    }

    private void readIntent(Intent intent) {
        mAppCode = intent.getStringExtra("AppCode");
        mRedirectRequested = intent.getBooleanExtra("redirect_to_feedback", false);
        // Example: with redirect_to_feedback missing (false) and openFeedbackRedirect true,
        // mRedirect is true.
        mRedirect = mRedirectRequested || openFeedbackRedirect;
        mTargetPage = intent.getStringExtra("target_page");
        mAppVersion = intent.getStringExtra("intent_app_version");
        LogUtil("open page=" + mTargetPage + ", appCode=" + mAppCode + ", version=" + mAppVersion);
    }

    /** The scheduled start: the page once the privacy notice is agreed, else the notice first. */
    public static void runScheduled(FeedbackActivity activity) {
        // The start is posted from onCreate and can run after the activity has begun finishing, so
        // it stops here instead of touching views or showing a dialog.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        SharedPreferences sp = activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        if (sp.getBoolean(KEY_PRIVACY_AGREE, false)) {
            activity.init();
        } else {
            activity.showPrivacyDialog();
        }
    }

    private void showPrivacyDialog() {
        // The step actions are passed in the same order as the labels: step 1 after the agree
        // text, step 0 after the disagree text.
        mPrivacyDialogHolder = new FeedbackDialogHolder(this, getString(R.string.feedback_privacy_title),
                getString(R.string.feedback_privacy_message), getString(R.string.feedback_privacy_agree),
                getString(R.string.feedback_privacy_disagree), new FeedbackStepAction(this, 1),
                new FeedbackStepAction(this, 0));
        mPrivacyDialog = mPrivacyDialogHolder.dialog;
        mPrivacyDialogHolder.show();
    }

    /**
     * Static accessors to the private dialog fields; the setters return the value they stored.
     */
    public static FeedbackDialogHolder getPrivacyDialogHolder(FeedbackActivity activity) {
        return activity.mPrivacyDialogHolder;
    }

    public static AlertDialog getPrivacyDialog(FeedbackActivity activity) {
        return activity.mPrivacyDialog;
    }

    public static FeedbackDialogHolder setPrivacyDialogHolder(FeedbackActivity activity, FeedbackDialogHolder holder) {
        activity.mPrivacyDialogHolder = holder;
        return holder;
    }

    /** Replacing the privacy dialog (the step actions clear it) dismisses the one shown. */
    public static AlertDialog setPrivacyDialog(FeedbackActivity activity, AlertDialog dialog) {
        // Only a different dialog that is still showing gets dismissed. Passing the current dialog
        // again just reassigns it, and passing null, as onDestroy does, dismisses the one shown.
        AlertDialog old = activity.mPrivacyDialog;
        if (old != null && old != dialog && old.isShowing()) {
            old.dismiss();
        }
        activity.mPrivacyDialog = dialog;
        return dialog;
    }

    /** Starts the page (message 1010); the server's request-data answer comes as 1011. */
    public void init() {
        LogUtil("init");
        // Message 1010 is queued before the background task starts, and the task is given mHandler
        // so its answer can reach the main thread.
        mHandler.sendEmptyMessage(1010);
        AppExecutors.background.execute(new DispatchRunnable(this, 3, mHandler));
    }

    public Handler getHandler() {
        return mHandler;
    }

    public ContainerView getContainerView() {
        return mContainerView;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public void findView() {
        mContainerView = findViewById(R.id.feedback_container);
        // Wires the main container: the two no-network buttons get listeners 0 and 1 and the close
        // button gets 2. The notice container reuses these numbers except for its first button.
        mContainerView.setErrorActions(new FeedbackClickListener(this, 0), new FeedbackClickListener(this, 1));
        mContainerView.setOnCloseListener(new FeedbackClickListener(this, 2));
        View root = findViewById(R.id.feedback_root);
        // The root's window insets go to NavBarInsetsListener along with the main container and
        // false; setNavigationColor then gives the window and the container the night-mode
        // background.
        root.setOnApplyWindowInsetsListener(new NavBarInsetsListener(this, mContainerView, false));
        setNavigationColor(mContainerView);
    }

    public void setWebView() {
        // Makes setWebView idempotent: a repeated call keeps the existing WebView, with its
        // bridges and client, instead of adding a second one.
        if (mWebView != null) {
            return;
        }
        mWebView = newWebView();
        // The page reaches these objects from JavaScript under the names NightModeBridge and
        // FeedbackJsBridge.
        mWebView.addJavascriptInterface(new NightModeBridge(this), "NightModeBridge");
        mWebView.addJavascriptInterface(new FeedbackJsBridge(this, mContainerView), "FeedbackJsBridge");
        mWebView.setWebChromeClient(new FeedbackWebChromeClient(this, 1));
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                // A new load clears any earlier failure before message 0 is sent.
                mMainLoadFailed = false;
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // WebView calls onPageFinished even after a failed load, so this flag keeps a
                // failed page from being reported as loaded.
                if (!mMainLoadFailed) {
                    mHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors for images, scripts and other subresources are ignored; only a failed
                // main document replaces the page with the no-network view.
                if (request.isForMainFrame()) {
                    mMainLoadFailed = true;
                    LogUtil("main page error: " + error.getDescription());
                    mContainerView.showNoNetwork(getString(R.string.feedback_no_network));
                    setNavigationColor(mContainerView);
                }
            }
        });
        mContainerView.setContent(mWebView);
    }

    private WebView newWebView() {
        // Both pages use these settings: JavaScript and DOM storage are on, and file access is
        // off.
        WebView webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        return webView;
    }

    /** The page follows the system brightness. */
    public void setBrightness() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // BRIGHTNESS_OVERRIDE_NONE drops any window-level override, so the system brightness
        // applies.
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        getWindow().setAttributes(params);
    }

    public void loadUrl() {
        // When offline, nothing is loaded and showNoNetworkView checks again before showing the
        // text. When online, the loading view is shown before the request starts.
        if (!isNetworkAvailable()) {
            showNoNetworkView(getString(R.string.feedback_no_network));
            return;
        }
        mContainerView.setState(ContainerView.STATE_LOADING);
        mWebView.loadUrl(pageUrl());
    }

    private String pageUrl() {
        // Example: target_page null, AppCode "a b" and version null give the base joined with
        // "/feedback", followed by "?AppCode=a%20b&appVersion=". With target_page "/notice?id=7",
        // the parameters follow "&" because the URL already has a query.
        String page = TextUtils.isEmpty(mTargetPage) ? "/feedback" : mTargetPage;
        String url = UrlBuilder.joinUrl(new StringBuilder(), Endpoints.baseUrl, page);
        return url + (url.contains("?") ? "&" : "?") + "AppCode=" + Uri.encode(mAppCode == null ? "" : mAppCode)
                + "&appVersion=" + Uri.encode(mAppVersion == null ? "" : mAppVersion);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and the lack of an active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Message 112, one second after a retry showed the loading view: loads the page again when the
     * network is back, else shows the no-network view with the message.
     */
    public void showNoNetworkView(String message) {
        // There is nothing to update before findView has set the container.
        if (mContainerView == null) {
            return;
        }
        // A retry that finds the network back reloads the page instead of showing the error;
        // without a WebView, the error view is shown even when online.
        if (isNetworkAvailable() && mWebView != null) {
            loadUrl();
            return;
        }
        mContainerView.showNoNetwork(message);
        setNavigationColor(mContainerView);
    }

    /** Builds the notice page's WebView in its own container above the main one. */
    public void createNoticeWebView(String url) {
        LogUtil("createNoticeWebView " + url);
        // Uses the same settings as the main WebView, but has no JavaScript bridges and its own
        // chrome client (argument 0 instead of 1).
        noticeWebView = newWebView();
        noticeWebView.setWebChromeClient(new FeedbackWebChromeClient(this, 0));
        noticeWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, android.graphics.Bitmap favicon) {
                // Starting a load clears the error flag and marks index 0 as not finished.
                loadFailForNoNetwork = false;
                trigBooleanTag[0] = false;
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                // Index 0 records that the load finished, even a failed one; the case-4 task is
                // posted only when no main-frame error occurred.
                trigBooleanTag[0] = true;
                if (!loadFailForNoNetwork) {
                    mHandler.post(new MainTaskRunnable(new FeedbackHolder(FeedbackActivity.this), 4));
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame errors count, and only while a notice container exists.
                if (request.isForMainFrame() && mNoticeContainerView != null) {
                    loadFailForNoNetwork = true;
                    mNoticeContainerView.showNoNetwork(getString(R.string.feedback_no_network));
                    setNavigationColor(mNoticeContainerView);
                }
            }
        });
        ContainerView container = new ContainerView(this);
        container.setContent(noticeWebView);
        // The retry button uses FeedbackViewAction 0 instead of the main container's
        // FeedbackClickListener 0; the settings and close buttons get the same listeners as the
        // main container.
        container.setErrorActions(new FeedbackViewAction(this, 0), new FeedbackClickListener(this, 1));
        container.setOnCloseListener(new FeedbackClickListener(this, 2));
        container.setState(ContainerView.STATE_LOADING);
        // The flags are reset before the container is attached, so state from an earlier notice
        // page does not carry over.
        loadFailForNoNetwork = false;
        trigBooleanTag = new boolean[2];
        ViewGroup root = findViewById(R.id.feedback_root);
        root.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mNoticeContainerView = container;
        setNavigationColor(container);
    }

    /** The activity was opened for the notice page itself. */
    public boolean isGoNoticePageDirect() {
        // Without a target_page, both this check and isOnlineCustomer return false.
        return mTargetPage != null && mTargetPage.startsWith(NOTICE_PAGE);
    }

    public void dismissContainerView() {
        if (mContainerView != null) {
            mContainerView.setVisibility(View.GONE);
        }
    }

    public boolean isOnlineCustomer() {
        return mTargetPage != null && mTargetPage.startsWith(ONLINE_CUSTOMER_PAGE);
    }

    /**
     * Message 1011 set the server's redirect answer; a redirected page's in-page back is not
     * marked as such (WebViewValueCallback).
     */
    public void sendMessage() {
        // Uses the same formula as readIntent, so it picks up openFeedbackRedirect if that changed
        // after the intent was read.
        mRedirect = mRedirectRequested || openFeedbackRedirect;
        LogUtil("query answered, redirect=" + mRedirect);
    }

    /** Registers back handling again (API 33+ back callbacks) after the redirect answer. */
    public void updateOnBackInvoked() {
        // Below API 33 there is no dispatcher, and back arrives through onBackPressed instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        OnBackInvokedDispatcher dispatcher = getOnBackInvokedDispatcher();
        // The previous callback is removed first, so repeated calls leave exactly one registered.
        if (mBackCallback != null) {
            dispatcher.unregisterOnBackInvokedCallback((OnBackInvokedCallback) mBackCallback);
        }
        OnBackInvokedCallback callback = this::handleBack;
        mBackCallback = callback;
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Back closes the notice page when it was opened over the feedback page; on a loaded page it
     * asks the page whether it is on its home route (message 114); otherwise it finishes.
     */
    private void handleBack() {
        // When the activity was opened for the notice page directly, back does not close the
        // notice here and goes on to the main-page check.
        if (mNoticeContainerView != null && !isGoNoticePageDirect()) {
            closeNotice();
            return;
        }
        // Only a page that is showing content is asked; while loading or showing the no-network
        // view, back finishes the activity.
        if (mWebView != null && mContainerView != null && mContainerView.getState() == ContainerView.STATE_CONTENT) {
            mHandler.sendEmptyMessage(114);
            return;
        }
        finish();
    }

    private void closeNotice() {
        // Removes the notice container from whatever parent holds it, destroys its WebView and
        // clears both references so handleBack stops routing to the notice. The main container's
        // colours are then restored.
        ViewGroup parent = (ViewGroup) mNoticeContainerView.getParent();
        if (parent != null) {
            parent.removeView(mNoticeContainerView);
        }
        noticeWebView.destroy();
        noticeWebView = null;
        mNoticeContainerView = null;
        if (mContainerView != null) {
            setNavigationColor(mContainerView);
        }
    }

    /** Window and container background follow the night mode. */
    public void setNavigationColor(ContainerView containerView) {
        // Example: in night mode, feedback_background_dark is used for both the navigation bar and
        // the container.
        int color = getColor(mIsNightMode ? R.color.feedback_background_dark : R.color.feedback_background_light);
        getWindow().setNavigationBarColor(color);
        containerView.setBackgroundColor(color);
    }

    /** From the page: status bar and navigation bar colours ("#RRGGBB"), icons for the theme. */
    public void setStatusBarAndNav(boolean darkMode, ArrayList colors, ContainerView containerView) {
        // colors[0] is the status bar and colors[1] the navigation bar; a missing, empty or
        // unreadable entry leaves that bar's colour unchanged. Example: ["#000000"] sets only the
        // status bar.
        Integer statusColor = colors != null && colors.size() > 0 ? parseColor((String) colors.get(0)) : null;
        Integer navColor = colors != null && colors.size() > 1 ? parseColor((String) colors.get(1)) : null;
        if (statusColor != null) {
            getWindow().setStatusBarColor(statusColor);
        }
        if (navColor != null) {
            getWindow().setNavigationBarColor(navColor);
            if (containerView != null) {
                containerView.setBackgroundColor(navColor);
            }
        }
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Dark mode clears both light-bar flags so the system draws light icons; light mode sets
        // them so the icons are dark.
        if (darkMode) {
            flags &= ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    private static Integer parseColor(String color) {
        // Color.parseColor throws IllegalArgumentException for text it cannot read, such as "#12";
        // the error is logged and turned into null.
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            LogUtil("bad color " + color);
            return null;
        }
    }

    /** From the page: pads the container below the status bar, or not. */
    public void enableStatusBarPadding(boolean enable) {
        if (mContainerView == null) {
            return;
        }
        int top = 0;
        if (enable) {
            // status_bar_height is looked up by name in the platform resources; if it is not found
            // (id 0), the top padding stays 0. The left, right and bottom padding are kept.
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            top = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        }
        mContainerView.setPadding(mContainerView.getPaddingLeft(), top, mContainerView.getPaddingRight(),
                mContainerView.getPaddingBottom());
    }

    /** From the page: whether it shows its home route. */
    public void onHomePage(boolean isHomePage) {
        // Only a true report changes state; false is only logged.
        if (isHomePage) {
            whenDoWebviewGoback = false;
        }
        LogUtil("onHomePage " + isHomePage);
    }

    public void setWebEvaluateJS(String js) {
        if (mWebView != null) {
            // evaluateJavascript has to run on the WebView's thread, so the call is posted there
            // whatever thread calls this method. The second check skips it if onDestroy cleared
            // mWebView in the meantime.
            mWebView.post(() -> {
                if (mWebView != null) {
                    mWebView.evaluateJavascript(js, null);
                }
            });
        }
    }

    /** Follows the system's auto-rotate setting; called from any thread by FeedbackObserver. */
    public void setScreenOrientationByConfig() {
        // A setting of 1 means auto-rotate is on, and the orientation is then left unspecified; 0
        // or a missing setting locks portrait. The setting is read on the calling thread, and only
        // the orientation change goes to the UI thread.
        boolean autoRotate = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
        runOnUiThread(() -> setRequestedOrientation(autoRotate
                ? android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                : android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each stored callback is answered once and then cleared; a result whose code matches no
        // pending callback is ignored.
        if (requestCode == REQUEST_FILE && mFilePaths != null) {
            mFilePaths.onReceiveValue(chosenUris(resultCode, data));
            mFilePaths = null;
        } else if (requestCode == REQUEST_NOTICE_FILE && mNoticeFilePaths != null) {
            mNoticeFilePaths.onReceiveValue(chosenUris(resultCode, data));
            mNoticeFilePaths = null;
        }
    }

    /** The files picked (one or several), or null when the pick was cancelled. */
    private static Uri[] chosenUris(int resultCode, Intent data) {
        // A cancelled or empty result gives null, which the WebView's file-chooser callback takes
        // as no files chosen.
        if (resultCode != RESULT_OK || data == null) {
            return null;
        }
        ClipData clip = data.getClipData();
        // A multi-select result carries its URIs in ClipData, which is checked first; otherwise
        // the single URI from getData is used, if there is one.
        if (clip != null && clip.getItemCount() > 0) {
            Uri[] uris = new Uri[clip.getItemCount()];
            for (int i = 0; i < uris.length; i++) {
                uris[i] = clip.getItemAt(i).getUri();
            }
            return uris;
        }
        return data.getData() == null ? null : new Uri[]{data.getData()};
    }

    /** The no-network view's retry: loading for a second, then the page or the no-network view. */
    public static void onFirstActionClick(FeedbackActivity activity, View view) {
        new FeedbackStepAction(activity, 4).runAction();
    }

    /** The no-network view's settings button. */
    public static void onSecondActionClick(FeedbackActivity activity, View view) {
        try {
            // If no activity handles the wireless settings action, the click only logs the error.
            activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        } catch (ActivityNotFoundException e) {
            LogUtil("no network settings: " + e);
        }
    }

    /** The title bar's close button: as back. */
    public static void onOtherActionClick(FeedbackActivity activity, View view) {
        activity.handleBack();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: stop rotation updates, then drop every pending message and posted task
        // on the handler, including the start task. Next, dismiss the privacy dialog through
        // setPrivacyDialog(null), and destroy the WebViews before calling the superclass.
        getContentResolver().unregisterContentObserver(mObserver);
        mHandler.removeCallbacksAndMessages(null);
        setPrivacyDialog(this, null);
        if (noticeWebView != null) {
            noticeWebView.destroy();
        }
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
