/*
 * Holds one server's settings: an id fixed at construction, display name, endpoint URL, enabled
 * flag, extra headers and optional OAuth endpoints. Setters return this for chaining, and toJson
 * and fromJson convert to and from the JSON the registry stores, with OAuth fields only when a
 * token URL is set.
 */
package com.heytap.clawbuddy.agent.mcp;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One configured MCP server: its Streamable HTTP endpoint, extra headers, and, when it signs in
 * with OAuth, the authorization and token endpoints and client id.
 */
public final class McpServerConfig {
    private final String id;
    private final String name;
    private final String url;
    private boolean enabled = true;
    private final Map<String, String> headers = new HashMap<>();
    private String authorizationUrl;
    private String tokenUrl;
    private String clientId;
    private String scope;

    public McpServerConfig(String id, String name, String url) {
        // An id must be non-empty and free of "__"; fromJson on an entry with no id passes "" here
        // and throws IllegalArgumentException.
        if (id == null || id.isEmpty() || id.contains("__")) {
            throw new IllegalArgumentException("invalid server id: " + id);
        }
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public McpServerConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * A read-only view backed by the map, so later setHeader calls show through it; setting the
     * same name again replaces its value.
     */
    public Map<String, String> getHeaders() {
        return Collections.unmodifiableMap(headers);
    }

    public McpServerConfig setHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /** Signs in through OAuth (authorization code with PKCE) at these endpoints. */
    public McpServerConfig setOAuth(String authorizationUrl, String tokenUrl, String clientId, String scope) {
        this.authorizationUrl = authorizationUrl;
        this.tokenUrl = tokenUrl;
        this.clientId = clientId;
        this.scope = scope;
        return this;
    }

    /**
     * Only a non-empty token URL turns OAuth on; the authorization URL, client id and scope may
     * stay null.
     */
    public boolean usesOAuth() {
        return tokenUrl != null && !tokenUrl.isEmpty();
    }

    public String getAuthorizationUrl() {
        return authorizationUrl;
    }

    public String getTokenUrl() {
        return tokenUrl;
    }

    public String getClientId() {
        return clientId;
    }

    public String getScope() {
        return scope;
    }

    JSONObject toJson() throws JSONException {
        JSONObject o = new JSONObject()
                .put("id", id).put("name", name).put("url", url).put("enabled", enabled)
                .put("headers", new JSONObject(headers));
        if (usesOAuth()) {
            // org.json drops a key whose value is null, so a null client id or scope is simply
            // absent from the stored object.
            o.put("authorizationUrl", authorizationUrl).put("tokenUrl", tokenUrl)
                    .put("clientId", clientId).put("scope", scope);
        }
        return o;
    }

    static McpServerConfig fromJson(JSONObject o) {
        McpServerConfig c = new McpServerConfig(o.optString("id"), o.optString("name"), o.optString("url"));
        // A missing enabled flag reads as true, matching the field's default; header values are
        // kept as their string form.
        c.enabled = o.optBoolean("enabled", true);
        JSONObject h = o.optJSONObject("headers");
        if (h != null) {
            for (Iterator<String> it = h.keys(); it.hasNext(); ) {
                String k = it.next();
                c.headers.put(k, h.optString(k));
            }
        }
        // Presence of tokenUrl decides OAuth, mirroring toJson; absent optional fields come back
        // as null, not empty strings.
        if (o.has("tokenUrl")) {
            c.setOAuth(o.optString("authorizationUrl", null), o.optString("tokenUrl"),
                    o.optString("clientId", null), o.optString("scope", null));
        }
        return c;
    }
}
