package com.heytap.clawbuddy.agent.mcp;

import com.heytap.clawbuddy.foundation.feedback.Log;

import j4.E_2;
import j4.H_2;
import j4.n_2;
import j4.s_2;
import j4.v_2;
import j4.w_2;
import j4.y_2;
import j4.z_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MCP Streamable HTTP transport.
 *
 * <ul>
 *   <li>Client → server: a single {@code POST} per JSON-RPC message to the endpoint URL.</li>
 *   <li>Server → client responses: either {@code application/json} (single object) or
 *       {@code text/event-stream} (newline-framed events).</li>
 *   <li>{@code Mcp-Session-Id} is captured from responses and echoed on every subsequent
 *       request so a backend can track session state.</li>
 * </ul>
 *
 * <p>This implementation treats every request as synchronous: it reads the
 * full body (or the SSE stream up to the target JSON-RPC id) before returning.
 *
 * <p>Auth: when an {@link McpOAuth} instance is supplied, each {@link #send} and
 * {@link #notify} applies its valid Bearer token, and a {@code 401} in {@link #send} triggers one
 * refresh + retry before surfacing {@link McpException.Kind#AUTH_REQUIRED}. Headers in
 * {@link #staticHeaders} are sent on every request.
 */
public final class StreamableHttpMcpTransport implements McpTransport {

    private static final String TAG = "McpStreamableHttp";
    private static final s_2 JSON_MEDIA = a.a_2.D("application/json; charset=utf-8");
    private static final String SESSION_HEADER = "Mcp-Session-Id";

    private final w_2 client;
    private final String endpoint;
    private final Map<String, String> staticHeaders;
    private final McpOAuth oauth;

    private volatile String sessionId;
    private volatile boolean closed;

    public StreamableHttpMcpTransport(String endpoint, Map<String, String> headers) {
        this(endpoint, headers, null);
    }

    public StreamableHttpMcpTransport(String endpoint, Map<String, String> headers,
                                      McpOAuth oauth) {
        if (endpoint == null || endpoint.isEmpty()) throw new IllegalArgumentException("endpoint must not be empty");
        this.endpoint = endpoint;
        this.staticHeaders = headers == null ? new HashMap<>() : new HashMap<>(headers);
        this.oauth = oauth;
        v_2 builder = new v_2();
        builder.a(15L, TimeUnit.SECONDS);
        builder.b(120L, TimeUnit.SECONDS);
        builder.c(30L, TimeUnit.SECONDS);
        this.client = new w_2(builder);
    }

    @Override
    public synchronized void close() {
        closed = true;
    }

    @Override
    public void notify(JSONObject notification) throws McpException {
        if (closed) return;
        y_2 rb = new y_2();
        rb.g(endpoint);
        rb.f(j4.b_2.c(notification.toString(), JSON_MEDIA));
        rb.a("Accept", "application/json, text/event-stream");
        applyHeaders(rb);
        String token = oauth != null ? oauth.getValidAccessToken() : null;
        if (token != null && !token.isEmpty()) rb.d("Authorization", "Bearer " + token);
        try (E_2 resp = client.b(rb.b()).e()) {
            if (resp.h != null) resp.h.close();
        } catch (IOException e) {
            throw new McpException(McpException.Kind.TRANSPORT,
                    "Notify failed: " + e.getMessage(), e);
        }
    }

    @Override
    public JSONObject send(JSONObject request, long timeoutMillis) throws McpException {
        if (closed) throw new McpException(McpException.Kind.TRANSPORT, "Transport closed");

        String body = request.toString();
        String expectedId = request.opt("id") == null ? null : String.valueOf(request.opt("id"));

        String token = oauth != null ? oauth.getValidAccessToken() : null;

        // Per-call client whose call timeout is the request deadline.
        try {
            v_2 perCallBuilder = client.a();
            perCallBuilder.v = k4.b_2.b(timeoutMillis, TimeUnit.MILLISECONDS);
            w_2 perCall = new w_2(perCallBuilder);
            try (E_2 resp = perCall.b(buildPost(body, token)).e()) {
                captureSession(resp.g);
                if (resp.e == 401 && oauth != null) {
                    resp.close();
                    String fresh = oauth.refreshAfterUnauthorized(token);
                    if (fresh == null) {
                        throw new McpException(McpException.Kind.AUTH_REQUIRED, 401,
                                "Sign-in required for this MCP server");
                    }
                    try (E_2 retry = perCall.b(buildPost(body, fresh)).e()) {
                        captureSession(retry.g);
                        if (retry.e == 401) {
                            throw new McpException(McpException.Kind.AUTH_REQUIRED, 401,
                                    "Authorization expired — reconnect this MCP server");
                        }
                        if (!retry.l()) {
                            String errBody = retry.h != null ? retry.h.z() : "";
                            throw new McpException(McpException.Kind.TRANSPORT, retry.e,
                                    "HTTP " + retry.e + ": " + truncate(errBody));
                        }
                        return readResponse(retry, expectedId);
                    }
                }
                if (!resp.l()) {
                    String errBody = resp.h != null ? resp.h.z() : "";
                    throw new McpException(McpException.Kind.TRANSPORT, resp.e,
                            "HTTP " + resp.e + ": " + truncate(errBody));
                }
                return readResponse(resp, expectedId);
            }
        } catch (IOException e) {
            throw new McpException(McpException.Kind.TRANSPORT,
                    "Network error: " + e.getMessage(), e);
        }
    }

    private void applyHeaders(y_2 rb) {
        for (Map.Entry<String, String> e : staticHeaders.entrySet()) {
            rb.d(e.getKey(), e.getValue());
        }
        String sid = sessionId;
        if (sid != null) rb.d(SESSION_HEADER, sid);
    }

    private z_2 buildPost(String body, String token) {
        y_2 rb = new y_2();
        rb.g(endpoint);
        rb.f(j4.b_2.c(body, JSON_MEDIA));
        rb.a("Accept", "application/json, text/event-stream");
        rb.a("Accept-Encoding", "identity");
        applyHeaders(rb);
        if (token != null && !token.isEmpty()) rb.d("Authorization", "Bearer " + token);
        return rb.b();
    }

    private synchronized void captureSession(n_2 headers) {
        String sid = headers.g(SESSION_HEADER);
        if (sid != null && !sid.isEmpty()) this.sessionId = sid;
    }

    private JSONObject readResponse(E_2 resp, String expectedId) throws McpException {
        String contentType = resp.c("Content-Type", "");
        H_2 body = resp.h;
        if (body == null) throw new McpException(McpException.Kind.PROTOCOL, "Empty response body");

        if (contentType != null && contentType.startsWith("text/event-stream")) {
            return readSseMatching(body, expectedId);
        } else {
            try {
                String text = body.z();
                return new JSONObject(text);
            } catch (IOException e) {
                throw new McpException(McpException.Kind.TRANSPORT,
                        "Read body failed: " + e.getMessage(), e);
            } catch (JSONException e) {
                throw new McpException(McpException.Kind.PROTOCOL,
                        "Malformed JSON-RPC response: " + e.getMessage(), e);
            }
        }
    }

    /**
     * Reads SSE events one at a time and returns the first event whose JSON-RPC {@code id}
     * matches {@code expectedId}. Events without the matching id (notifications, server pings)
     * are skipped.
     */
    private JSONObject readSseMatching(H_2 body, String expectedId) throws McpException {
        try (BufferedReader br = new BufferedReader(
                new InputStreamReader(body.a(), StandardCharsets.UTF_8))) {
            StringBuilder data = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                if (line.isEmpty()) {
                    // End of event — process accumulated data lines.
                    if (data.length() == 0) continue;
                    String payload = data.toString();
                    data.setLength(0);
                    JSONObject maybe = tryParse(payload);
                    if (maybe == null) continue;
                    if (matchesId(maybe, expectedId)) return maybe;
                } else if (line.startsWith(":")) {
                    // SSE comment/keepalive — ignore.
                } else if (line.startsWith("data:")) {
                    if (data.length() > 0) data.append('\n');
                    data.append(line.substring(5).trim());
                }
            }
            throw new McpException(McpException.Kind.PROTOCOL,
                    "SSE stream ended before response id=" + expectedId);
        } catch (IOException e) {
            throw new McpException(McpException.Kind.TRANSPORT,
                    "SSE read failed: " + e.getMessage(), e);
        }
    }

    private static boolean matchesId(JSONObject envelope, String expectedId) {
        if (expectedId == null) return false;
        Object id = envelope.opt("id");
        return id != null && expectedId.equals(id.toString());
    }

    private static JSONObject tryParse(String payload) {
        try {
            return new JSONObject(payload);
        } catch (JSONException e) {
            Log.w(TAG, "Skipping unparseable SSE event: " + truncate(payload));
            return null;
        }
    }

    private static String truncate(String s) {
        if (s == null) return "";
        return s.length() > 240 ? s.substring(0, 240) + "..." : s;
    }
}
