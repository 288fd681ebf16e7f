/*
 * Tests McpOAuthCallbackActivity, which finishes an MCP server's OAuth sign-in from the browser
 * redirect. setUp registers a server "sec" with the OAuth endpoints of an McpStandInServer built
 * with true as its second argument. authorize(), also used by the transport test, fetches the
 * authorization URL without following redirects and returns the callback URI with its code and
 * state. redirect() launches the activity with a URI and polls its status text. One test checks
 * that a successful exchange lets the bridge see the server's tools; the other checks three
 * failure messages.
 */
package com.heytap.clawbuddy.agent.mcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.heytap.clawbuddy.R;
import com.heytap.clawbuddy.agent.AgentResponse;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.mcp.McpStandInServer;

/** Completing an MCP server sign-in after the browser redirect. */
@RunWith(RobolectricTestRunner.class)
public class McpOAuthCallbackActivityTest {

    private McpStandInServer server;
    private McpServerRegistry registry;

    /** Plays the browser: opens the authorization URL and returns the redirect's code and state. */
    static JSONObject authorize(String url) throws Exception {
        // Redirects are not followed so that the Location header can be read. Its code and state
        // are returned beside the full URI so that tests can replay it or tamper with either part.
        OkHttpClient browser = new OkHttpClient.Builder().followRedirects(false).build();
        try (Response resp = browser.newCall(new Request.Builder().url(url).build()).execute()) {
            Uri location = Uri.parse(resp.header("Location"));
            return new JSONObject().put("uri", location.toString())
                    .put("code", location.getQueryParameter("code"))
                    .put("state", location.getQueryParameter("state"));
        }
    }

    @Before
    public void setUp() throws Exception {
        // The second argument true gives a server that needs sign-in: the bridge lists no tools
        // before the exchange.
        server = new McpStandInServer(0, true);
        // The registry comes from McpServerRegistry.get, and the callback activity and the bridge
        // look up the config saved here by its id "sec".
        registry = McpServerRegistry.get(RuntimeEnvironment.getApplication());
        registry.save(new McpServerConfig("sec", "Secure", server.endpoint())
                .setOAuth(server.authorizeUrl(), server.tokenUrl(), "clawbuddy", null));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the redirect in the activity and waits until its status text starts with {@code prefix}. */
    private static String redirect(String uri, String prefix) throws Exception {
        // Polls up to 500 times, 10 ms apart, idling the main looper, until the status starts with
        // the prefix. The text is returned either way, so a mismatch shows up in the assertion.
        McpOAuthCallbackActivity activity = Robolectric.buildActivity(McpOAuthCallbackActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get();
        TextView status = activity.findViewById(R.id.mcp_oauth_status);
        for (int i = 0; i < 500 && !status.getText().toString().startsWith(prefix); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return status.getText().toString();
    }

    @Test
    public void exchangesTheCodeAndTheNextCallCarriesTheToken() throws Exception {
        McpToolBridge bridge = new McpToolBridge(registry);
        // No tools before sign-in proves that the list after the redirect comes from the new
        // token.
        assertTrue(bridge.getToolDefinitions().isEmpty());
        JSONObject r = authorize(registry.getOAuth("sec").buildAuthorizationUrl());
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(r.getString("uri")));
        // Resolving the callback URI through the package manager checks that the manifest routes
        // it to this activity, as a browser hand-off would.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(McpOAuthCallbackActivity.class.getName(), target.activityInfo.name);

        assertEquals("Connected to Secure", redirect(r.getString("uri"), "Connected"));
        // The same bridge, not rebuilt, now lists four tools, and a=20 plus b=22 comes back as
        // "42" over the authorized connection.
        assertEquals(4, bridge.getToolDefinitions().size());
        String out = bridge.execute(new AgentResponse.ToolCall("c", "mcp__sec__add", "{\"a\":20,\"b\":22}"));
        assertEquals("42", new JSONObject(out).getString("text"));
    }

    @Test
    public void wrongStateRefusedCodeOrDeniedSignInShowTheError() throws Exception {
        // A state the app never issued fails before any exchange.
        String wrongState = McpOAuth.REDIRECT_URI + "?code=abc&state=forged";
        assertEquals("Sign-in failed: Unknown or expired sign-in request", redirect(wrongState, "Sign-in failed"));

        JSONObject r = authorize(registry.getOAuth("sec").buildAuthorizationUrl());
        // A real state with a code the server never issued passes the state check and fails at the
        // token exchange.
        String badCode = McpOAuth.REDIRECT_URI + "?code=stolen&state=" + r.getString("state");
        assertEquals("Sign-in failed: The server refused the sign-in code", redirect(badCode, "Sign-in failed"));

        // An error parameter in the redirect is shown as-is after the prefix.
        assertEquals("Sign-in failed: access_denied",
                redirect(McpOAuth.REDIRECT_URI + "?error=access_denied", "Sign-in failed"));
    }
}
