/*
 * Stand-in for a remote MCP server: a Streamable HTTP JSON-RPC endpoint (initialize, tools/list,
 * tools/call, resources/read; answers as application/json or text/event-stream; Mcp-Session-Id)
 * together with its OAuth authorization server (authorize redirect, token by code with PKCE and by
 * refresh token). Listens on 127.0.0.1 only.
 */
package standin.mcp;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs a plain HTTP server on the loopback address with three contexts. /mcp checks the Bearer
 * token when requireAuth is set, opens a session on initialize and requires its Mcp-Session-Id
 * afterwards. It then hands the method to dispatch and callTool and wraps the result or RpcError
 * as a JSON-RPC answer, sent as one JSON body or as an event stream. /authorize and /token form
 * the OAuth side: a code can be swapped once for an access and refresh token, and each refresh
 * token once for a new pair. The setters and revokeAccessTokens let a test change this behavior
 * while the server runs.
 */
public final class McpStandInServer {

    private static final String[][] TOOLS = {
            {"add", "Adds two numbers a and b", "a:number,b:number"},
            {"divide", "Divides a by b", "a:number,b:number"},
            {"reverse", "Reverses a text", "text:string"},
            {"list_enabled_tools", "Lists the tool names starting with prefix", "prefix:string"},
    };

    private final HttpServer http;
    private final boolean requireAuth;
    private volatile boolean sse;
    private volatile boolean tokensAccepted = true;
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();
    private final Set<String> accessTokens = ConcurrentHashMap.newKeySet();
    private final Set<String> refreshTokens = ConcurrentHashMap.newKeySet();
    private final Map<String, AtomicInteger> calls = new ConcurrentHashMap<>();
    private final Map<String, String[]> resources = new ConcurrentHashMap<>();

    /** Listens on 127.0.0.1:{@code port} (0 = any free port); with {@code requireAuth} the MCP endpoint wants a Bearer token. */
    public McpStandInServer(int port, boolean requireAuth) throws IOException {
        this.requireAuth = requireAuth;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/mcp", this::handleMcp);
        http.createContext("/authorize", this::handleAuthorize);
        http.createContext("/token", this::handleToken);
        http.start();
    }

    public String endpoint() {
        return base() + "/mcp";
    }

    public String authorizeUrl() {
        return base() + "/authorize";
    }

    public String tokenUrl() {
        return base() + "/token";
    }

    /** Answer requests as text/event-stream instead of application/json. */
    public void setSse(boolean sse) {
        this.sse = sse;
    }

    /** When false the MCP endpoint refuses every token (the token endpoint still issues them). */
    public void setTokensAccepted(boolean accepted) {
        this.tokensAccepted = accepted;
    }

    /** Invalidates every access token issued so far; refresh tokens stay valid. */
    public void revokeAccessTokens() {
        accessTokens.clear();
    }

    public void putResource(String uri, String mimeType, String text) {
        resources.put(uri, new String[]{mimeType, text});
    }

    /** How often {@code tools/call} ran the named tool. */
    public int callCount(String tool) {
        AtomicInteger n = calls.get(tool);
        return n == null ? 0 : n.get();
    }

    public void stop() {
        http.stop(0);
    }

    private String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    // ---- MCP endpoint ----

    private void handleMcp(HttpExchange ex) throws IOException {
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                reply(ex, 405, "text/plain", "POST only");
                return;
            }
            if (requireAuth && !authorized(ex.getRequestHeaders().getFirst("Authorization"))) {
                // The challenge names no resource_metadata URL and the server has no metadata or
                // discovery endpoints, so a client must be given authorizeUrl() and tokenUrl()
                // directly, unlike an MCP server that follows the protocol's authorization rules.
                ex.getResponseHeaders().set("WWW-Authenticate", "Bearer error=\"invalid_token\"");
                reply(ex, 401, "text/plain", "unauthorized");
                return;
            }
            JSONObject req = new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String method = req.optString("method");
            if (!req.has("id")) {
                ex.sendResponseHeaders(202, -1);
                ex.close();
                return;
            }
            if ("initialize".equals(method)) {
                String sid = UUID.randomUUID().toString();
                sessions.add(sid);
                ex.getResponseHeaders().set("Mcp-Session-Id", sid);
            } else {
                String sid = ex.getRequestHeaders().getFirst("Mcp-Session-Id");
                if (sid == null || !sessions.contains(sid)) {
                    reply(ex, sid == null ? 400 : 404, "text/plain", "missing or unknown Mcp-Session-Id");
                    return;
                }
            }
            JSONObject resp = new JSONObject().put("jsonrpc", "2.0").put("id", req.get("id"));
            try {
                resp.put("result", dispatch(method, req.optJSONObject("params")));
            } catch (RpcError e) {
                resp.put("error", new JSONObject().put("code", e.code).put("message", e.getMessage()));
            }
            if (sse) {
                // a notification and a comment before the answer, and the answer over several data lines
                StringBuilder sb = new StringBuilder(": stand-in\n\n");
                sb.append("data: ").append(new JSONObject().put("jsonrpc", "2.0")
                        .put("method", "notifications/message").put("params", new JSONObject()
                                .put("level", "info").put("data", method))).append("\n\n");
                for (String line : resp.toString(1).split("\n")) sb.append("data: ").append(line).append('\n');
                reply(ex, 200, "text/event-stream", sb.append('\n').toString());
            } else {
                reply(ex, 200, "application/json", resp.toString());
            }
        } catch (JSONException e) {
            reply(ex, 400, "text/plain", "bad JSON: " + e.getMessage());
        }
    }

    private boolean authorized(String header) {
        return tokensAccepted && header != null && header.startsWith("Bearer ")
                && accessTokens.contains(header.substring(7));
    }

    private JSONObject dispatch(String method, JSONObject params) throws JSONException, RpcError {
        if (params == null) params = new JSONObject();
        switch (method) {
            case "initialize":
                // Echoes whatever protocol version the client asks for, where a server following
                // the protocol answers with a version it supports.
                return new JSONObject()
                        .put("protocolVersion", params.optString("protocolVersion", "2025-06-18"))
                        .put("capabilities", new JSONObject().put("tools", new JSONObject())
                                .put("resources", new JSONObject()))
                        .put("serverInfo", new JSONObject().put("name", "standin-mcp").put("version", "1.0"));
            case "tools/list": {
                JSONArray tools = new JSONArray();
                for (String[] t : TOOLS) {
                    JSONObject props = new JSONObject();
                    JSONArray required = new JSONArray();
                    for (String p : t[2].split(",")) {
                        String[] nt = p.split(":");
                        props.put(nt[0], new JSONObject().put("type", nt[1]));
                        if (!"prefix".equals(nt[0])) required.put(nt[0]);
                    }
                    tools.put(new JSONObject().put("name", t[0]).put("description", t[1])
                            .put("inputSchema", new JSONObject().put("type", "object")
                                    .put("properties", props).put("required", required)));
                }
                return new JSONObject().put("tools", tools);
            }
            case "tools/call":
                return callTool(params.optString("name"), params.optJSONObject("arguments"));
            case "resources/read": {
                String uri = params.optString("uri");
                String[] r = resources.get(uri);
                if (r == null) throw new RpcError(-32002, "Resource not found: " + uri);
                return new JSONObject().put("contents", new JSONArray().put(new JSONObject()
                        .put("uri", uri).put("mimeType", r[0]).put("text", r[1])));
            }
            // A ping request also lands here as Method not found, while the protocol has a server
            // answer ping with an empty result.
            default:
                throw new RpcError(-32601, "Method not found: " + method);
        }
    }

    private JSONObject callTool(String name, JSONObject args) throws JSONException, RpcError {
        if (args == null) args = new JSONObject();
        String text;
        boolean isError = false;
        switch (name) {
            case "add":
            case "divide": {
                double a = args.optDouble("a"), b = args.optDouble("b");
                if (Double.isNaN(a) || Double.isNaN(b)) {
                    text = "a and b must be numbers";
                    isError = true;
                } else if ("divide".equals(name) && b == 0) {
                    text = "division by zero";
                    isError = true;
                } else {
                    double v = "add".equals(name) ? a + b : a / b;
                    text = v == Math.rint(v) ? Long.toString((long) v) : Double.toString(v);
                }
                break;
            }
            case "reverse":
                text = new StringBuilder(args.optString("text")).reverse().toString();
                break;
            case "list_enabled_tools": {
                StringBuilder sb = new StringBuilder();
                for (String[] t : TOOLS) {
                    if (!t[0].startsWith(args.optString("prefix"))) continue;
                    if (sb.length() > 0) sb.append('\n');
                    sb.append(t[0]);
                }
                text = sb.toString();
                break;
            }
            default:
                throw new RpcError(-32602, "Unknown tool: " + name);
        }
        calls.computeIfAbsent(name, k -> new AtomicInteger()).incrementAndGet();
        return new JSONObject().put("isError", isError)
                .put("content", new JSONArray().put(new JSONObject().put("type", "text").put("text", text)));
    }

    private static final class RpcError extends Exception {
        final int code;

        RpcError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    // ---- OAuth ----

    private void handleAuthorize(HttpExchange ex) throws IOException {
        Map<String, String> q = parseForm(ex.getRequestURI().getRawQuery());
        String redirect = q.get("redirect_uri");
        if (!"code".equals(q.get("response_type")) || redirect == null || q.get("state") == null
                || q.get("code_challenge") == null || !"S256".equals(q.get("code_challenge_method"))) {
            reply(ex, 400, "text/plain", "invalid authorization request");
            return;
        }
        String code = UUID.randomUUID().toString();
        codes.put(code, new String[]{q.get("client_id"), redirect, q.get("code_challenge")});
        ex.getResponseHeaders().set("Location", redirect + (redirect.contains("?") ? "&" : "?")
                + "code=" + enc(code) + "&state=" + enc(q.get("state")));
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    private void handleToken(HttpExchange ex) throws IOException {
        Map<String, String> f = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        boolean ok;
        if ("authorization_code".equals(f.get("grant_type"))) {
            String[] c = f.get("code") == null ? null : codes.remove(f.get("code"));
            ok = c != null && String.valueOf(c[0]).equals(String.valueOf(f.get("client_id")))
                    && c[1].equals(f.get("redirect_uri")) && c[2].equals(s256(f.get("code_verifier")));
        } else if ("refresh_token".equals(f.get("grant_type"))) {
            ok = f.get("refresh_token") != null && refreshTokens.remove(f.get("refresh_token"));
        } else {
            ok = false;
        }
        try {
            if (!ok) {
                reply(ex, 400, "application/json", new JSONObject().put("error", "invalid_grant").toString());
                return;
            }
            // Access tokens never expire here despite expires_in; they stop working only through
            // revokeAccessTokens or setTokensAccepted(false).
            String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
            accessTokens.add(access);
            refreshTokens.add(refresh);
            reply(ex, 200, "application/json", new JSONObject().put("access_token", access)
                    .put("token_type", "Bearer").put("expires_in", 3600).put("refresh_token", refresh).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static String s256(String verifier) {
        if (verifier == null) return "";
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(h);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- HTTP helpers ----

    private static Map<String, String> parseForm(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null) return m;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** {@code McpStandInServer [port] [--auth] [--sse]}: serves until killed. */
    public static void main(String[] args) throws IOException {
        int port = 8931;
        boolean auth = false, useSse = false;
        for (String a : args) {
            if ("--auth".equals(a)) auth = true;
            else if ("--sse".equals(a)) useSse = true;
            else port = Integer.parseInt(a);
        }
        McpStandInServer server = new McpStandInServer(port, auth);
        server.setSse(useSse);
        server.putResource("standin://readme", "text/plain", "MCP stand-in on 127.0.0.1");
        System.out.println("MCP endpoint  " + server.endpoint() + (auth ? " (Bearer token required)" : ""));
        System.out.println("OAuth authorize " + server.authorizeUrl() + "  token " + server.tokenUrl());
    }
}
