package com.heytap.clawbuddy.agent.runtime;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/** Builds the runtime's UI events: JSON objects with a {@code type} and the UI session id. */
public final class RemoteRuntimeUiEvent {

    private RemoteRuntimeUiEvent() {}

    private static JSONObject base(String type, String sessionId) throws JSONException {
        return new JSONObject().put("type", type).put("sessionId", sessionId).put("ts", System.currentTimeMillis());
    }

    /** A step of the turn for a non-text event (session start, tool use, result, error); null for text. */
    public static JSONObject stepForAgentEvent(String sessionId, AgentEvent event) throws JSONException {
        if (event == null || event.kind == AgentEvent.Kind.TEXT) return null;
        return base("step", sessionId)
                .put("kind", event.kind.name().toLowerCase(Locale.ROOT))
                .put("agentSessionId", event.sessionId)
                .put("text", event.text)
                .put("isError", event.isError || event.kind == AgentEvent.Kind.ERROR);
    }

    /** The answer text an event carries (streamed fragments marked partial); null when it carries none. */
    public static JSONObject outputForAgentEvent(String sessionId, AgentEvent event) throws JSONException {
        if (event == null || event.kind != AgentEvent.Kind.TEXT || event.text == null || event.text.isEmpty()) return null;
        return base("output", sessionId).put("text", event.text).put("partial", event.partial);
    }

    public static JSONObject connectProgress(String sessionId, String serverId, String engineId, String stage,
                                             String label, JSONObject server, Boolean activate) throws JSONException {
        return base("connect_progress", sessionId)
                .put("serverId", serverId).put("engineId", engineId)
                .put("stage", stage).put("label", label)
                .put("server", server).put("activate", activate);
    }

    /** What the UI shows of a server (no secrets). */
    public static JSONObject serverMeta(RemoteServerConfig config) throws JSONException {
        return new JSONObject().put("id", config.id).put("name", config.name)
                .put("host", config.host).put("port", config.port).put("username", config.username);
    }

    public static JSONObject metrics(String sessionId, Long inputTokens, Long outputTokens, long durationMs,
                                     Double costUsd) throws JSONException {
        return base("metrics", sessionId).put("inputTokens", inputTokens).put("outputTokens", outputTokens)
                .put("durationMs", durationMs).put("costUsd", costUsd);
    }

    public static JSONObject turnDone(String sessionId, boolean success, String summary, Long inputTokens,
                                      Long outputTokens, long durationMs) throws JSONException {
        return base("turn_done", sessionId).put("success", success).put("summary", summary)
                .put("inputTokens", inputTokens).put("outputTokens", outputTokens).put("durationMs", durationMs);
    }
}
