/*
 * Drives FeedbackActivity under Robolectric against a local HTTPS FeedbackServer. Each test points
 * the default HttpsURLConnection socket factory and the clawbuddy.feedback.url property at that
 * server, starts the activity with a stored privacy choice and fixed extras, and then runs the
 * main looper by hand. Tests post numbered messages through the activity's handler and fire the
 * WebView client callbacks themselves, because the shadow WebView loads nothing. They also answer
 * JavaScript evaluations through the captured callbacks. setUp and tearDown save and restore the
 * global socket factory and the property, so each test starts from the same settings.
 */
package com.customer.feedback.sdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.feedback.FeedbackSdk;
import app.feedback.ui.NightModeBridge;

import com.customer.feedback.sdk.widget.ContainerView;
import com.heytap.clawbuddy.R;

import endpoints.Endpoints;

import javax.net.ssl.HttpsURLConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import standin.feedback.FeedbackServer;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in and the client use the JDK's TLS
public class FeedbackActivityTest {
    /**
     * Created fresh in each setUp and closed in tearDown, so no connection state passes from one
     * test to the next.
     */
    private FeedbackServer server;
    /**
     * Holds the JVM-wide default factory from before setUp replaced it; without the restore in
     * tearDown, later tests in the same JVM would still connect through the server's factory.
     */
    private javax.net.ssl.SSLSocketFactory trusted;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new FeedbackServer(0);
        trusted = HttpsURLConnection.getDefaultSSLSocketFactory();
        // From here on, every HttpsURLConnection opened in the JVM, including the activity's own
        // requests, uses the server's client socket factory.
        HttpsURLConnection.setDefaultSSLSocketFactory(server.clientSocketFactory());
        System.setProperty("clawbuddy.feedback.url", server.url());
        // Endpoints reads the setting when first loaded, which may have been in an earlier test
        Endpoints.baseUrl = System.getProperty("clawbuddy.feedback.url");
        // Clears the static SDK instance so a value set up in an earlier test is not reused by
        // this one.
        FeedbackSdk.instance = null;
    }

    @After
    public void tearDown() {
        server.close();
        HttpsURLConnection.setDefaultSSLSocketFactory(trusted);
        // Only the property is cleared; Endpoints.baseUrl keeps its value until the next setUp
        // overwrites it.
        System.clearProperty("clawbuddy.feedback.url");
    }

    /**
     * The preference is written with commit(), which is synchronous, before the activity is built,
     * because the outcome is settled during setup: with false no WebView exists yet and the
     * privacy dialog shows.
     */
    private FeedbackActivity start(boolean agreed) {
        context.getSharedPreferences("feedback_sp", 0).edit().putBoolean("key_privacy_behavior_agree", agreed).commit();
        // These extras make up the loaded URL, e.g. server.url() +
        // "feedback?homeNull=true&AppCode=code1&appVersion=2.0", as the first test asserts.
        Intent intent = new Intent("com.customer.feedback.START").setClass(context, FeedbackActivity.class)
                .putExtra("AppCode", "code1").putExtra("target_page", "/feedback?homeNull=true")
                .putExtra("intent_app_version", "2.0");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Drains the main looper after posting, so the handler has processed the message before the
     * caller asserts anything.
     */
    private static void send(FeedbackActivity activity, int what, Object obj) {
        activity.getHandler().obtainMessage(what, obj).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The WebView's client callbacks of a successful load (Robolectric loads nothing). */
    private static void pageLoaded(android.webkit.WebView webView) {
        ShadowWebView web = shadowOf(webView);
        web.getWebViewClient().onPageStarted(webView, web.getLastLoadedUrl(), null);
        // Started comes before finished, as in a real load; the tests show the container moving
        // from loading to content on this pair.
        web.getWebViewClient().onPageFinished(webView, web.getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsPageAndFollowsHandlerStates() throws InterruptedException {
        FeedbackActivity activity = start(true);
        // the activity's own request-data answer (the server's true: not redirected) is handled first
        for (int i = 0; i < 1000 && !activity.isQueryNumber; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The server answered true and the activity stores the inverse, so this starts false;
        // message 1011 with FALSE below turns it true.
        assertFalse(activity.openFeedbackRedirect);
        ShadowWebView web = shadowOf(activity.getWebView());
        assertEquals(server.url() + "feedback?homeNull=true&AppCode=code1&appVersion=2.0", web.getLastLoadedUrl());
        ContainerView container = activity.getContainerView();
        assertEquals(ContainerView.STATE_LOADING, container.getState());
        pageLoaded(activity.getWebView());
        assertEquals(ContainerView.STATE_CONTENT, container.getState());
        // Message 0 returns the container to loading and message 1 to content, with no page
        // callbacks involved.
        send(activity, 0, null);
        assertEquals(ContainerView.STATE_LOADING, container.getState());
        send(activity, 1, null);
        assertEquals(ContainerView.STATE_CONTENT, container.getState());

        // 112 without network: the no-network view with its pinned text
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        send(activity, 112, null);
        assertEquals(ContainerView.STATE_NO_NETWORK, container.getState());
        String text = ((TextView) container.findViewById(R.id.feedback_error_text)).getText().toString();
        assertEquals(activity.getString(R.string.feedback_no_network), text);
        assertEquals(activity.getString(2131820749), text);

        // 1011: the server's answer, stored inverted
        send(activity, 1011, Boolean.FALSE);
        assertTrue(activity.openFeedbackRedirect);

        // 113: the notice view is built once
        send(activity, 113, server.url() + "notice");
        // The first 113 builds the notice container and its WebView; the second, with another URL,
        // keeps the same container, which assertSame checks.
        ContainerView notice = activity.mNoticeContainerView;
        assertNotNull(notice);
        assertEquals(server.url() + "notice", shadowOf(activity.noticeWebView).getLastLoadedUrl());
        send(activity, 113, server.url() + "notice2");
        assertSame(notice, activity.mNoticeContainerView);
        pageLoaded(activity.noticeWebView);
        assertEquals(ContainerView.STATE_CONTENT, notice.getState());
    }

    @Test
    public void backRoutesInsidePageUntilItIsHome() {
        FeedbackActivity activity = start(true);
        ShadowWebView web = shadowOf(activity.getWebView());
        pageLoaded(activity.getWebView());

        // A back press does not finish directly: it evaluates isHome() and waits; the test answers
        // through the captured callback, where "false" leads to h5Route() and "true" leads to
        // finishing.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:isHome()", web.getLastEvaluatedJavascript());
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("false");
        assertEquals("javascript:h5Route()", web.getLastEvaluatedJavascript());
        assertTrue(activity.whenDoWebviewGoback);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chosenImageGoesBackToThePage() {
        FeedbackActivity activity = start(true);
        // A one-element array lets the lambda store the result, since a lambda may only capture
        // effectively final locals.
        Uri[][] chosen = new Uri[1][];
        shadowOf(activity.getWebView()).getWebChromeClient().onShowFileChooser(activity.getWebView(),
                value -> chosen[0] = (Uri[]) value, null);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2, request.requestCode);
        Intent picker = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", picker.getType());
        Uri image = Uri.parse("content://media/1");
        // Returning RESULT_OK with a data URI hands {image} to the page's callback and leaves
        // mFilePaths null.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(image, chosen[0][0]);
        assertNull(activity.mFilePaths);
    }

    @Test
    public void privacyAgreementIsSavedThenPageStarts() {
        FeedbackActivity activity = start(false);
        // Without a stored agreement the page is not created until the dialog is answered.
        assertNull(activity.getWebView());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button saves the agreement, closes the dialog and only then loads the page.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(context.getSharedPreferences("feedback_sp", 0).getBoolean("key_privacy_behavior_agree", false));
        assertFalse(dialog.isShowing());
        assertNotNull(shadowOf(activity.getWebView()).getLastLoadedUrl());
        // Default qualifiers are not night, so the bridge returns the string "false"; the
        // night-qualified test below expects "true".
        assertEquals("false", new NightModeBridge(activity).isNight());
    }

    @Test
    public void privacyRefusalFinishes() {
        FeedbackActivity activity = start(false);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertFalse(context.getSharedPreferences("feedback_sp", 0).getBoolean("key_privacy_behavior_agree", false));
    }

    @Test
    @Config(qualifiers = "night")
    public void nightModeBridgeAnswersNightTheme() {
        assertEquals("true", new NightModeBridge(start(true)).isNight());
    }
}
