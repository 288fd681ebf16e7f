/*
 * Holds one server's connection and engine settings as public fields and converts them to and from
 * JSON for storage. fromJson fills in defaults for missing keys: port 22, password auth, UNKNOWN
 * status and empty lists and maps. String fields that are missing stay null.
 */
package com.heytap.clawbuddy.agent.runtime;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** A user's server that engines run on. Its password and key are kept apart, in {@link ServerRegistry}. */
public final class RemoteServerConfig {
    public String id;
    public String name;
    public String host;
    /**
     * 22 is used when nothing else is set, both here and in fromJson.
     */
    public int port = 22;
    public String username;
    /** {@code "password"} or {@code "key"}. */
    public String authType = "password";
    public String workspace;
    /** {@code "full"} gives engines full access; anything else keeps them to the workspace. */
    public String permissionMode;
    public String defaultAgent;
    public List<String> agents = new ArrayList<>();
    public Map<String, String> engineModels = new HashMap<>();
    public Map<String, String> engineReasoningEfforts = new HashMap<>();
    public ServerStatus status = ServerStatus.UNKNOWN;

    public JSONObject toJson() throws JSONException {
        // org.json drops keys whose value is null, so unset fields and a null status are left out
        // of the JSON. fromJson reads them back as null, and a missing status comes back as
        // UNKNOWN.
        return new JSONObject()
                .put("id", id).put("name", name).put("host", host).put("port", port)
                .put("username", username).put("authType", authType).put("workspace", workspace)
                .put("permissionMode", permissionMode).put("defaultAgent", defaultAgent)
                .put("agents", new JSONArray(agents))
                .put("engineModels", new JSONObject(engineModels))
                .put("engineReasoningEfforts", new JSONObject(engineReasoningEfforts))
                .put("status", status == null ? null : status.name());
    }

    public static RemoteServerConfig fromJson(JSONObject o) {
        RemoteServerConfig c = new RemoteServerConfig();
        // Passing null as the default keeps a missing key null instead of turning it into an empty
        // string.
        c.id = o.optString("id", null);
        c.name = o.optString("name", null);
        c.host = o.optString("host", null);
        c.port = o.optInt("port", 22);
        c.username = o.optString("username", null);
        c.authType = o.optString("authType", "password");
        c.workspace = o.optString("workspace", null);
        c.permissionMode = o.optString("permissionMode", null);
        c.defaultAgent = o.optString("defaultAgent", null);
        JSONArray agents = o.optJSONArray("agents");
        // Each entry is stored in its string form. A missing agents array leaves the list empty.
        if (agents != null) for (int i = 0; i < agents.length(); i++) c.agents.add(agents.optString(i));
        readMap(o.optJSONObject("engineModels"), c.engineModels);
        readMap(o.optJSONObject("engineReasoningEfforts"), c.engineReasoningEfforts);
        try {
            // An unknown status name falls back to UNKNOWN instead of failing the whole load.
            c.status = ServerStatus.valueOf(o.optString("status", ServerStatus.UNKNOWN.name()));
        } catch (IllegalArgumentException e) {
            c.status = ServerStatus.UNKNOWN;
        }
        return c;
    }

    private static void readMap(JSONObject o, Map<String, String> into) {
        if (o == null) return;
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            String k = it.next();
            // Values of any JSON type are stored in their string form.
            into.put(k, o.optString(k));
        }
    }
}
