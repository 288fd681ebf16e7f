/*
 * Runs each provider's OAuth sign-in end to end against an OAuthProviderStandin. The manager
 * builds an authorization URL, authorize() fetches it without following redirects to capture the
 * callback URI, and the matching redirect activity is launched with that URI. setUp points the
 * auth and token (or keys) URL properties of all four providers at one provider instance.
 * checkProvider first sends a made-up code with the real state and expects a cancelled result with
 * an HTTP 40x error and no stored token. It then replays the real redirect and expects RESULT_OK
 * with a token the provider issued.
 */
package com.heytap.clawbuddy.agent.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;


import com.heytap.clawbuddy.platforms.chatgpt.ChatGPTAuthManager;
import com.heytap.clawbuddy.platforms.chatgpt.ChatGPTOAuthActivity;
import com.heytap.clawbuddy.platforms.openrouter.OpenRouterAuthManager;
import com.heytap.clawbuddy.platforms.openrouter.OpenRouterOAuthActivity;
import com.heytap.clawbuddy.platforms.telegram.TelegramAuthManager;
import com.heytap.clawbuddy.platforms.xai.XaiAuthManager;
import com.heytap.clawbuddy.platforms.xai.XaiOAuthActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.auth.OAuthProviderStandin;
import standin.auth.TelegramAuthStandin;

/** Sign-in: a provider's redirect with a good code ends signed in, a refused one in the error path. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private OAuthProviderStandin provider;

    @Before
    public void setUp() throws Exception {
        provider = new OAuthProviderStandin();
        // These three share one property layout, auth.url and token.url; OpenRouter uses an auth
        // path and a keys endpoint instead, set below.
        for (String name : new String[] {"huggingface", "chatgpt", "xai"}) {
            System.setProperty("clawbuddy." + name + ".auth.url", provider.url("/authorize"));
            System.setProperty("clawbuddy." + name + ".token.url", provider.url("/token"));
        }
        System.setProperty("clawbuddy.openrouter.auth.url", provider.url("/auth"));
        System.setProperty("clawbuddy.openrouter.keys.url", provider.url("/api/v1/auth/keys"));
    }

    @After
    public void tearDown() {
        provider.close();
    }

    @Test
    public void huggingFace() throws Exception {
        checkProvider(HuggingFaceOAuthActivity.class, new HuggingFaceAuthManager(context));
    }

    @Test
    public void chatGpt() throws Exception {
        checkProvider(ChatGPTOAuthActivity.class, new ChatGPTAuthManager(context));
    }

    @Test
    public void xai() throws Exception {
        checkProvider(XaiOAuthActivity.class, new XaiAuthManager(context));
    }

    @Test
    public void openRouter() throws Exception {
        checkProvider(OpenRouterOAuthActivity.class, new OpenRouterAuthManager(context));
    }

    @Test
    public void redirectOfAnotherSignInIsRejectedBeforeExchange() throws Exception {
        XaiAuthManager manager = new XaiAuthManager(context);
        // The real redirect supplies a valid code and only the state is replaced with "other", so
        // the activity must reject it on state alone, before any exchange, leaving no access
        // token.
        Uri redirect = Uri.parse(authorize(manager.buildAuthorizationUrl()));
        Uri forged = redirect.buildUpon().clearQuery().appendQueryParameter("code", redirect.getQueryParameter("code"))
                .appendQueryParameter("state", "other").build();
        ShadowActivity result = runRedirect(XaiOAuthActivity.class, forged);
        assertTrue(result.getResultIntent().getStringExtra(OAuthRedirectActivity.EXTRA_ERROR).contains("does not belong"));
        assertNull(manager.getAccessToken());
    }

    @Test
    public void telegramAuthRequestCallsBackWithHashOrError() throws Exception {
        // try-with-resources closes the Telegram server even when an assertion fails.
        try (TelegramAuthStandin standin = new TelegramAuthStandin()) {
            // Set before the manager is built so that it is already in place when requestCode
            // runs.
            System.setProperty("clawbuddy.telegram.auth.url", standin.url("/auth"));
            TelegramAuthManager manager = new TelegramAuthManager(context);
            List<String> answers = new ArrayList<>();
            // Each callback appends one tagged answer, so the list size counts replies and their
            // order matches the requests.
            TelegramAuthManager.Callback callback = new TelegramAuthManager.Callback() {
                @Override
                public void onSuccess(String result) {
                    answers.add("ok:" + result);
                }

                @Override
                public void onError(String message) {
                    answers.add("error:" + message);
                }
            };
            manager.requestCode("+8613800138000", callback);
            // awaitMain idles the main looper until the reply has been delivered.
            awaitMain(() -> answers.size() == 1);
            // A success must carry more than seven characters after "ok:" (length over 10 minus
            // the 3-character tag), and the server must have recorded a code for the number.
            assertTrue(answers.get(0).startsWith("ok:") && answers.get(0).length() > 10);
            assertNotNull(standin.codeFor("+8613800138000"));

            // Input that is not a phone number must come back through onError mentioning "Invalid
            // phone number"; the answer itself is the assertion message.
            manager.requestCode("not-a-phone", callback);
            awaitMain(() -> answers.size() == 2);
            assertTrue(answers.get(1), answers.get(1).startsWith("error:") && answers.get(1).contains("Invalid phone number"));
        }
    }

    /** A refused code stores nothing; a code the provider handed out ends signed in with its token. */
    private void checkProvider(Class<? extends OAuthRedirectActivity> activity, OAuthAuthManager manager) throws Exception {
        // The real redirect is kept for the second step; the refused variant reuses only its
        // state, so the failure comes from the token exchange, not the state check.
        Uri redirect = Uri.parse(authorize(manager.buildAuthorizationUrl()));
        Uri refused = redirect.buildUpon().clearQuery().appendQueryParameter("code", "made-up")
                .appendQueryParameter("state", redirect.getQueryParameter("state")).build();
        ShadowActivity failed = runRedirect(activity, refused);
        assertEquals(Activity.RESULT_CANCELED, failed.getResultCode());
        // startsWith("HTTP 40") accepts any 40x status the provider uses to refuse the code.
        assertTrue(failed.getResultIntent().getStringExtra(OAuthRedirectActivity.EXTRA_ERROR).startsWith("HTTP 40"));
        assertNull(manager.getAccessToken());

        // The same state is used again here, so a refused exchange must leave it valid for the
        // real code.
        ShadowActivity signedIn = runRedirect(activity, redirect);
        assertEquals(Activity.RESULT_OK, signedIn.getResultCode());
        // isIssued ties the stored token to one the provider actually handed out, not just any
        // non-null value.
        assertTrue(provider.isIssued(manager.getAccessToken()));
    }

    /** Opens the provider's page as the browser would and returns where it sends the user back to. */
    private static String authorize(String url) throws Exception {
        // Redirects are not followed so the 302's Location header, the callback URI with code and
        // state, is captured instead of being requested.
        try (Response response = new OkHttpClient.Builder().followRedirects(false).build()
                .newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(302, response.code());
            return response.header("Location");
        }
    }

    /**
     * Launches the activity with an ACTION_VIEW intent carrying the URI, then waits until it has
     * either succeeded or set a result intent. RESULT_CANCELED is also the starting result code,
     * so a failure is detected by its result intent instead.
     */
    private static ShadowActivity runRedirect(Class<? extends Activity> type, Uri redirect) throws Exception {
        Activity activity = Robolectric.buildActivity(type, new Intent(Intent.ACTION_VIEW, redirect)).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        awaitMain(() -> shadow.getResultCode() == Activity.RESULT_OK || shadow.getResultIntent() != null);
        return shadow;
    }

    /**
     * The predicate that awaitMain polls; callers pass a lambda.
     */
    interface Condition {
        boolean met();
    }

    /** Runs the main looper until the background work has reported back. */
    static void awaitMain(Condition condition) throws InterruptedException {
        // Up to 500 rounds of a 10 ms sleep followed by a main-looper idle, about five seconds; if
        // the condition still fails, the assertion reports "timed out".
        for (int i = 0; i < 500 && !condition.met(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.met());
    }
}
