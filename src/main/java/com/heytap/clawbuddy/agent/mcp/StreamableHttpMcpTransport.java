/*
 * Sends JSON-RPC messages to one HTTP endpoint by POST and turns each reply into a JSONObject.
 * send builds its request through buildPost, which adds the static headers, the last captured
 * session id and an optional Bearer token via applyHeaders, and captureSession stores any session
 * id a response returns so later requests echo it. readResponse then either parses a plain JSON
 * body or hands an event stream to readSseMatching, which scans events until one carries the
 * request's id. A 401 with OAuth configured triggers one token refresh and one retry, and close
 * only sets a flag that makes later send calls fail and notify calls return quietly.
 */
package com.heytap.clawbuddy.agent.mcp;

import com.heytap.clawbuddy.foundation.feedback.Log;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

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
    private static final MediaType JSON_MEDIA = MediaType.get("application/json; charset=utf-8");
    private static final String SESSION_HEADER = "Mcp-Session-Id";

    /**
     * Base client with connect, read and write timeouts; notify uses it directly, while send
     * derives a per-call copy that adds a total call timeout.
     */
    private final OkHttpClient client;
    private final String endpoint;
    private final Map<String, String> staticHeaders;
    private final McpOAuth oauth;

    /**
     * Written under the lock in captureSession and read without it in applyHeaders; stays null
     * until a response carries a non-empty Mcp-Session-Id.
     */
    private volatile String sessionId;
    private volatile boolean closed;

    public StreamableHttpMcpTransport(String endpoint, Map<String, String> headers) {
        this(endpoint, headers, null);
    }

    public StreamableHttpMcpTransport(String endpoint, Map<String, String> headers,
                                      McpOAuth oauth) {
        if (endpoint == null || endpoint.isEmpty()) throw new IllegalArgumentException("endpoint must not be empty");
        this.endpoint = endpoint;
        // Copied so the caller's map can change later without altering requests; a null map
        // becomes an empty one.
        this.staticHeaders = headers == null ? new HashMap<>() : new HashMap<>(headers);
        this.oauth = oauth;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(120L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .build();
    }

    @Override
    public synchronized void close() {
        closed = true;
    }

    @Override
    public void notify(JSONObject notification) throws McpException {
        // A closed transport drops notifications silently, whereas send throws.
        if (closed) return;
        Request.Builder rb = new Request.Builder();
        rb.url(endpoint);
        rb.post(RequestBody.create(notification.toString(), JSON_MEDIA));
        rb.addHeader("Accept", "application/json, text/event-stream");
        applyHeaders(rb);
        String token = oauth != null ? oauth.getValidAccessToken() : null;
        if (token != null && !token.isEmpty()) rb.header("Authorization", "Bearer " + token);
        // The reply content is ignored and any HTTP status is accepted; only an IOException
        // becomes a TRANSPORT error.
        try (Response resp = client.newCall(rb.build()).execute()) {
            if (resp.body() != null) resp.body().close();
        } catch (IOException e) {
            throw new McpException(McpException.Kind.TRANSPORT,
                    "Notify failed: " + e.getMessage(), e);
        }
    }

    @Override
    public JSONObject send(JSONObject request, long timeoutMillis) throws McpException {
        if (closed) throw new McpException(McpException.Kind.TRANSPORT, "Transport closed");

        String body = request.toString();
        // The id is compared as a string, so a numeric 7 and a server echo of "7" both match "7".
        // A request without an id gets null, which matchesId never accepts on the SSE path.
        String expectedId = request.opt("id") == null ? null : String.valueOf(request.opt("id"));

        // Fetched once before the first attempt; this same token is what gets passed to
        // refreshAfterUnauthorized after a 401.
        String token = oauth != null ? oauth.getValidAccessToken() : null;

        // Per-call client whose call timeout is the request deadline.
        try {
            // callTimeout bounds each whole call including body reads, and because the retry
            // reuses perCall, each attempt gets its own full timeoutMillis.
            OkHttpClient perCall = client.newBuilder().callTimeout(timeoutMillis, TimeUnit.MILLISECONDS).build();
            try (Response resp = perCall.newCall(buildPost(body, token)).execute()) {
                // Captured even from 401 and error responses, so the retry already carries any new
                // session id.
                captureSession(resp.headers());
                if (resp.code() == 401 && oauth != null) {
                    // Releases the first response before the retry is issued; the enclosing try
                    // closes it again on exit.
                    resp.close();
                    String fresh = oauth.refreshAfterUnauthorized(token);
                    // A null from the refresh means no usable token, so the call fails with
                    // AUTH_REQUIRED and status 401 without a second request.
                    if (fresh == null) {
                        throw new McpException(McpException.Kind.AUTH_REQUIRED, 401,
                                "Sign-in required for this MCP server");
                    }
                    try (Response retry = perCall.newCall(buildPost(body, fresh)).execute()) {
                        captureSession(retry.headers());
                        // A second 401 after a fresh token ends the call; there is no further
                        // refresh.
                        if (retry.code() == 401) {
                            throw new McpException(McpException.Kind.AUTH_REQUIRED, 401,
                                    "Authorization expired — reconnect this MCP server");
                        }
                        if (!retry.isSuccessful()) {
                            // The error body is read fully, then cut to 240 characters by truncate
                            // for the message.
                            String errBody = retry.body() != null ? retry.body().string() : "";
                            throw new McpException(McpException.Kind.TRANSPORT, retry.code(),
                                    "HTTP " + retry.code() + ": " + truncate(errBody));
                        }
                        return readResponse(retry, expectedId);
                    }
                }
                // Without OAuth a 401 lands here and becomes a TRANSPORT error carrying the status
                // code.
                if (!resp.isSuccessful()) {
                    String errBody = resp.body() != null ? resp.body().string() : "";
                    throw new McpException(McpException.Kind.TRANSPORT, resp.code(),
                            "HTTP " + resp.code() + ": " + truncate(errBody));
                }
                return readResponse(resp, expectedId);
            }
        } catch (IOException e) {
            // Covers connection failures, callTimeout expiry and body reads on the error paths;
            // all surface as TRANSPORT.
            throw new McpException(McpException.Kind.TRANSPORT,
                    "Network error: " + e.getMessage(), e);
        }
    }

    private void applyHeaders(Request.Builder rb) {
        for (Map.Entry<String, String> e : staticHeaders.entrySet()) {
            // header() replaces earlier values, so a static Accept overrides the default set in
            // buildPost, while the Authorization set afterwards overrides a static one.
            rb.header(e.getKey(), e.getValue());
        }
        String sid = sessionId;
        if (sid != null) rb.header(SESSION_HEADER, sid);
    }

    private Request buildPost(String body, String token) {
        Request.Builder rb = new Request.Builder();
        rb.url(endpoint);
        rb.post(RequestBody.create(body, JSON_MEDIA));
        rb.addHeader("Accept", "application/json, text/event-stream");
        // Asks for an uncompressed body, since the event-stream path reads the raw byte stream
        // line by line.
        rb.addHeader("Accept-Encoding", "identity");
        applyHeaders(rb);
        if (token != null && !token.isEmpty()) rb.header("Authorization", "Bearer " + token);
        return rb.build();
    }

    private synchronized void captureSession(Headers headers) {
        String sid = headers.get(SESSION_HEADER);
        // A missing or empty header keeps the previous id, so nothing here ever clears a session
        // once set.
        if (sid != null && !sid.isEmpty()) this.sessionId = sid;
    }

    private JSONObject readResponse(Response resp, String expectedId) throws McpException {
        // A missing Content-Type defaults to the empty string and takes the JSON branch;
        // "text/event-stream; charset=utf-8" still matches startsWith.
        String contentType = resp.header("Content-Type", "");
        ResponseBody body = resp.body();
        if (body == null) throw new McpException(McpException.Kind.PROTOCOL, "Empty response body");

        if (contentType != null && contentType.startsWith("text/event-stream")) {
            return readSseMatching(body, expectedId);
        } else {
            try {
                // The whole body is read at once; a body that is not a JSON object becomes a
                // PROTOCOL error.
                String text = body.string();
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
    private JSONObject readSseMatching(ResponseBody body, String expectedId) throws McpException {
        try (BufferedReader br = new BufferedReader(
                new InputStreamReader(body.byteStream(), StandardCharsets.UTF_8))) {
            StringBuilder data = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                // A blank line closes an event, so "data: {\"id\":1," followed by "data:
                // \"result\":{}}" joins with a newline into one object.
                if (line.isEmpty()) {
                    // End of event — process accumulated data lines.
                    if (data.length() == 0) continue;
                    String payload = data.toString();
                    data.setLength(0);
                    JSONObject maybe = tryParse(payload);
                    if (maybe == null) continue;
                    // Events with other ids, or unparseable ones, are dropped; the buffer was
                    // already reset for the next event.
                    if (matchesId(maybe, expectedId)) return maybe;
                } else if (line.startsWith(":")) {
                    // SSE comment/keepalive — ignore.
                } else if (line.startsWith("data:")) {
                    if (data.length() > 0) data.append('\n');
                    // substring(5) strips "data:" and trim drops the leading space; other field
                    // lines such as "event:" are ignored.
                    data.append(line.substring(5).trim());
                }
            }
            // Data gathered after the last blank line is never parsed, so a stream without a final
            // blank line ends here.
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
        // For example, a 1000-character body becomes its first 240 characters followed by "...".
        return s.length() > 240 ? s.substring(0, 240) + "..." : s;
    }
}
