/*
 * Checks StreamableHttpMcpTransport and McpClient over HTTP against an McpStandInServer. The first
 * test shows that a request sent before initialize is refused with status 400, that listTools and
 * callTool then work with both JSON and SSE answers, and that a closed client fails with a
 * TRANSPORT error. The second uses a registry-built client for a server that needs sign-in:
 * AUTH_REQUIRED before sign-in, success after the code exchange, recovery after access tokens are
 * revoked, and AUTH_REQUIRED with status 401 once no token is accepted.
 */
package com.heytap.clawbuddy.agent.mcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.mcp.McpStandInServer;

/** The Streamable HTTP transport: session id, JSON and SSE answers, Bearer token refresh on 401. */
@RunWith(RobolectricTestRunner.class)
public class StreamableHttpMcpTransportTest {

    /**
     * Each test creates its own server; tearDown stops whichever one was made.
     */
    private McpStandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(JSONObject result) throws Exception {
        return result.getJSONArray("content").getJSONObject(0).getString("text");
    }

    @Test
    public void keepsTheSessionAndReadsJsonAndEventStreamAnswers() throws Exception {
        server = new McpStandInServer(0, false);
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Client", "test");
        StreamableHttpMcpTransport transport = new StreamableHttpMcpTransport(server.endpoint(), headers);
        // A raw tools/list with id 9, sent straight through the transport with a 5000 timeout
        // before any session exists.
        JSONObject early = new JSONObject().put("jsonrpc", "2.0").put("id", 9).put("method", "tools/list");
        try {
            transport.send(early, 5_000);
            fail("a request before initialize has no session");
        } catch (McpException e) {
            assertEquals(400, e.getHttpStatus());
        }

        // Through McpClient the same transport now succeeds, so the client sets up the session
        // that the bare send lacked.
        McpClient client = new McpClient(transport);
        assertEquals(4, client.listTools().size());
        // Switching the server to SSE mid-session shows that the transport reads event-stream
        // answers too: 3 + 4 gives "7".
        server.setSse(true);
        assertEquals("7", text(client.callTool("add", new JSONObject().put("a", 3).put("b", 4), 5_000)));
        client.close();
        try {
            client.listTools();
            fail("closed");
        } catch (McpException e) {
            assertEquals(McpException.Kind.TRANSPORT, e.getKind());
        }
    }

    @Test
    public void refreshesTheTokenOnceOn401AndThenWantsSignIn() throws Exception {
        server = new McpStandInServer(0, true);
        McpServerRegistry registry = McpServerRegistry.get(RuntimeEnvironment.getApplication());
        registry.save(new McpServerConfig("sec", "Secure", server.endpoint())
                .setOAuth(server.authorizeUrl(), server.tokenUrl(), "clawbuddy", "tools"));
        // The client comes from the registry, so it shares the OAuth state that
        // registry.getOAuth("sec") later fills in.
        McpClient client = registry.getClient("sec");
        try {
            client.listTools();
            fail("not signed in yet");
        } catch (McpException e) {
            assertEquals(McpException.Kind.AUTH_REQUIRED, e.getKind());
        }

        McpOAuth oauth = registry.getOAuth("sec");
        JSONObject redirect = McpOAuthCallbackActivityTest.authorize(oauth.buildAuthorizationUrl());
        // Completing the exchange outside the client is enough: the client built earlier picks up
        // the token without being recreated.
        oauth.exchangeCode(redirect.getString("code"), redirect.getString("state"));
        assertEquals(4, client.listTools().size());

        // The call still succeeds with access tokens revoked, so the client must have refreshed
        // and retried.
        server.revokeAccessTokens();
        assertEquals("olleh", text(client.callTool("reverse", new JSONObject().put("text", "hello"), 5_000)));

        // Now no token is accepted: after the one refresh, the second 401 surfaces as
        // AUTH_REQUIRED with status 401.
        server.setTokensAccepted(false);
        try {
            client.callTool("reverse", new JSONObject().put("text", "x"), 5_000);
            fail("second 401");
        } catch (McpException e) {
            assertEquals(McpException.Kind.AUTH_REQUIRED, e.getKind());
            assertEquals(401, e.getHttpStatus());
        }
    }
}
