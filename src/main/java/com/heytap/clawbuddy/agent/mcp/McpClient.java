/*
 * Speaks JSON-RPC 2.0 to one MCP server through a transport, numbering every request from one
 * shared counter. Each public call goes through request, which runs the initialize handshake and
 * the initialized notification once, then hands the method to rpc. rpc builds the envelope, sends
 * it, and turns an error member or a missing result into a PROTOCOL McpException. listTools keeps
 * asking for pages until no cursor comes back, while callTool and readResource each make a single
 * request.
 */
package com.heytap.clawbuddy.agent.mcp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An MCP client session over an {@link McpTransport}: runs the {@code initialize} handshake on
 * first use, then lists and calls tools and reads resources. JSON-RPC errors become
 * {@link McpException}s of kind {@link McpException.Kind#PROTOCOL}.
 */
public final class McpClient {

    static final String PROTOCOL_VERSION = "2025-06-18";
    /**
     * Used for initialize and for each tools/list page; tool calls and resource reads take their
     * timeout from the caller.
     */
    private static final long HANDSHAKE_TIMEOUT_MS = 30_000L;

    private final McpTransport transport;
    private final AtomicLong nextId = new AtomicLong(1);
    /**
     * Only read and set inside the synchronized ensureInitialized, so concurrent first calls run
     * the handshake once; it stays false if the handshake throws, and the next request retries it.
     */
    private boolean initialized;

    public McpClient(McpTransport transport) {
        this.transport = transport;
    }

    /** All tools of the server, following {@code nextCursor} pages. */
    public List<McpTool> listTools() throws McpException {
        ArrayList<McpTool> tools = new ArrayList<>();
        String cursor = null;
        do {
            JSONObject params = new JSONObject();
            if (cursor != null) put(params, "cursor", cursor);
            JSONObject result = request("tools/list", params, HANDSHAKE_TIMEOUT_MS);
            JSONArray arr = result.optJSONArray("tools");
            if (arr != null) {
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject t = arr.optJSONObject(i);
                    if (t != null) tools.add(McpTool.fromJson(t));
                }
            }
            // With a null default this yields null when nextCursor is absent; null or an empty
            // string ends the loop, so a server without paging needs one request.
            cursor = result.optString("nextCursor", null);
        } while (cursor != null && !cursor.isEmpty());
        return tools;
    }

    /** Calls a tool; returns the {@code result} ({@code content[]}, {@code isError}). */
    public JSONObject callTool(String name, JSONObject args, long timeoutMs) throws McpException {
        JSONObject params = new JSONObject();
        put(params, "name", name);
        // A null args becomes an empty object, so the request always carries an arguments member.
        put(params, "arguments", args == null ? new JSONObject() : args);
        return request("tools/call", params, timeoutMs);
    }

    /** Reads a resource; returns the {@code result} ({@code contents[]}). */
    public JSONObject readResource(String uri, long timeoutMs) throws McpException {
        JSONObject params = new JSONObject();
        put(params, "uri", uri);
        return request("resources/read", params, timeoutMs);
    }

    public void close() {
        transport.close();
    }

    private synchronized void ensureInitialized() throws McpException {
        if (initialized) return;
        JSONObject params = new JSONObject();
        put(params, "protocolVersion", PROTOCOL_VERSION);
        put(params, "capabilities", new JSONObject());
        put(params, "clientInfo", put(new JSONObject(), "name", "clawbuddy"));
        rpc("initialize", params, HANDSHAKE_TIMEOUT_MS);
        JSONObject note = new JSONObject();
        put(note, "jsonrpc", "2.0");
        put(note, "method", "notifications/initialized");
        // The notification carries no id and awaits no answer; initialized is set only after it is
        // handed over, so a failure here also repeats the handshake next time.
        transport.notify(note);
        initialized = true;
    }

    private JSONObject request(String method, JSONObject params, long timeoutMs) throws McpException {
        ensureInitialized();
        return rpc(method, params, timeoutMs);
    }

    private JSONObject rpc(String method, JSONObject params, long timeoutMs) throws McpException {
        JSONObject req = new JSONObject();
        put(req, "jsonrpc", "2.0");
        put(req, "id", nextId.getAndIncrement());
        put(req, "method", method);
        put(req, "params", params);
        JSONObject resp = transport.send(req, timeoutMs);
        // An error member wins over any result. For code -5 and message "x" on tools/call, the
        // message reads "tools/call failed (-5): x"; a missing code shows as 0.
        JSONObject error = resp.optJSONObject("error");
        if (error != null) {
            throw new McpException(McpException.Kind.PROTOCOL, method + " failed ("
                    + error.optInt("code") + "): " + error.optString("message"));
        }
        JSONObject result = resp.optJSONObject("result");
        if (result == null) {
            throw new McpException(McpException.Kind.PROTOCOL, method + ": response has no result");
        }
        return result;
    }

    /**
     * Turns the checked JSONException into an unchecked IllegalArgumentException and returns the
     * object, so calls can nest as in the clientInfo value.
     */
    private static JSONObject put(JSONObject o, String key, Object value) {
        try {
            return o.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
