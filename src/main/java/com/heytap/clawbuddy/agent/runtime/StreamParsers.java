/*
 * Turns each line of engine stdout into an AgentEvent, chosen by the stream format. A plain-text
 * line is passed through as-is. A JSON line is parsed into an object and handed to a per-format
 * method, which switches on its "type", or on "method" for the app-server. Blank lines, lines that
 * are not a JSON object, malformed JSON and unrecognised types all give null, so a caller can feed
 * every line and skip the nulls. No state is kept between calls, so each line is parsed on its
 * own.
 */
package com.heytap.clawbuddy.agent.runtime;

import org.json.JSONArray;
import org.json.JSONObject;

/** Turns one line of an engine's output into an {@link AgentEvent}; null for lines that carry none. */
public final class StreamParsers {

    private StreamParsers() {}

    public static AgentEvent parse(StreamFormat format, String line) {
        if (line == null || line.trim().isEmpty()) return null;
        if (format == null || format == StreamFormat.PLAIN) {
            // A null format counts as PLAIN. Each line becomes a partial TEXT fragment with a
            // newline appended, so consecutive fragments stay on separate lines when joined.
            return new AgentEvent(AgentEvent.Kind.TEXT, null, line + "\n", true, false);
        }
        String t = line.trim();
        // Non-object lines, such as banners or log text, are skipped before parsing. A malformed
        // object is dropped by the catch below.
        if (!t.startsWith("{")) return null;
        JSONObject o;
        try {
            o = new JSONObject(t);
        } catch (Exception e) {
            return null;
        }
        switch (format) {
            case CLAUDE_STREAM_JSON:
                return parseClaude(o);
            case CODEX_JSON:
                return parseCodex(o);
            case CODEX_APP_SERVER:
                return parseAppServer(o);
            default:
                return null;
        }
    }

    private static AgentEvent parseClaude(JSONObject o) {
        // session_id is null when it is absent or JSON null (see optText), never the string
        // "null".
        String sid = optText(o, "session_id");
        switch (o.optString("type")) {
            case "system":
                return "init".equals(o.optString("subtype")) ? event(AgentEvent.Kind.SESSION_STARTED, sid, null) : null;
            case "stream_event": {
                JSONObject ev = o.optJSONObject("event");
                JSONObject delta = ev == null ? null : ev.optJSONObject("delta");
                // Only text_delta deltas become partial TEXT; every other kind of stream delta is
                // ignored.
                if (delta == null || !"text_delta".equals(delta.optString("type"))) return null;
                return new AgentEvent(AgentEvent.Kind.TEXT, sid, delta.optString("text"), true, false);
            }
            case "assistant": {
                JSONObject message = o.optJSONObject("message");
                JSONArray content = message == null ? null : message.optJSONArray("content");
                if (content == null) return null;
                StringBuilder text = new StringBuilder();
                String tool = null;
                // Text blocks are joined in order and only the first tool_use name is kept. Text
                // wins, so [text "Hi", tool_use "Bash", text "!"] yields TEXT "Hi!" and no
                // TOOL_USE.
                for (int i = 0; i < content.length(); i++) {
                    JSONObject block = content.optJSONObject(i);
                    if (block == null) continue;
                    if ("text".equals(block.optString("type"))) text.append(block.optString("text"));
                    else if ("tool_use".equals(block.optString("type")) && tool == null) tool = block.optString("name");
                }
                if (text.length() > 0) return event(AgentEvent.Kind.TEXT, sid, text.toString());
                return tool != null ? event(AgentEvent.Kind.TOOL_USE, sid, tool) : null;
            }
            case "result":
                // The engine's is_error flag is copied onto the RESULT event. The text is null
                // when "result" is absent.
                return new AgentEvent(AgentEvent.Kind.RESULT, sid, optText(o, "result"), false, o.optBoolean("is_error"));
            default:
                return null;
        }
    }

    private static AgentEvent parseCodex(JSONObject o) {
        switch (o.optString("type")) {
            case "thread.started":
                // Codex's thread_id serves as the session id, the one a later turn resumes with.
                return event(AgentEvent.Kind.SESSION_STARTED, optText(o, "thread_id"), null);
            case "item.completed": {
                JSONObject item = o.optJSONObject("item");
                if (item == null) return null;
                if ("agent_message".equals(item.optString("type"))) return event(AgentEvent.Kind.TEXT, null, item.optString("text"));
                if ("command_execution".equals(item.optString("type"))) return event(AgentEvent.Kind.TOOL_USE, null, item.optString("command"));
                return null;
            }
            case "turn.completed":
                // turn.completed carries no text or session id; it only marks the end of the turn.
                return event(AgentEvent.Kind.RESULT, null, null);
            case "turn.failed": {
                JSONObject err = o.optJSONObject("error");
                // Without an error object, the message falls back to "Turn failed".
                return new AgentEvent(AgentEvent.Kind.ERROR, null, err == null ? "Turn failed" : err.optString("message"), false, true);
            }
            case "error":
                return new AgentEvent(AgentEvent.Kind.ERROR, null, o.optString("message", "Error"), false, true);
            default:
                return null;
        }
    }

    private static AgentEvent parseAppServer(JSONObject o) {
        JSONObject params = o.optJSONObject("params");
        // A missing params is replaced by an empty object, so every case can read from it without
        // null checks. Its fields then come out null or empty.
        if (params == null) params = new JSONObject();
        switch (o.optString("method")) {
            case "thread/started": {
                JSONObject thread = params.optJSONObject("thread");
                return event(AgentEvent.Kind.SESSION_STARTED, thread == null ? null : optText(thread, "id"), null);
            }
            case "item/agentMessage/delta":
                return new AgentEvent(AgentEvent.Kind.TEXT, optText(params, "threadId"), params.optString("delta"), true, false);
            case "item/completed": {
                JSONObject item = params.optJSONObject("item");
                if (item == null) return null;
                if ("agentMessage".equals(item.optString("type"))) return event(AgentEvent.Kind.TEXT, optText(params, "threadId"), item.optString("text"));
                if ("commandExecution".equals(item.optString("type"))) return event(AgentEvent.Kind.TOOL_USE, optText(params, "threadId"), item.optString("command"));
                return null;
            }
            case "turn/completed": {
                JSONObject turn = params.optJSONObject("turn");
                // A turn with status "failed" is reported as RESULT with isError set, not as
                // ERROR. Its text is the error message when one is given, otherwise null.
                boolean failed = turn != null && "failed".equals(turn.optString("status"));
                JSONObject err = turn == null ? null : turn.optJSONObject("error");
                return new AgentEvent(AgentEvent.Kind.RESULT, optText(params, "threadId"),
                        failed && err != null ? err.optString("message") : null, false, failed);
            }
            case "error": {
                JSONObject err = params.optJSONObject("error");
                return new AgentEvent(AgentEvent.Kind.ERROR, optText(params, "threadId"),
                        err == null ? "Error" : err.optString("message"), false, true);
            }
            default:
                return null;
        }
    }

    private static AgentEvent event(AgentEvent.Kind kind, String sessionId, String text) {
        return new AgentEvent(kind, sessionId, text, false, false);
    }

    private static String optText(JSONObject o, String key) {
        // Gives null for an absent key or a JSON null, and otherwise the value as a string.
        return o.isNull(key) ? null : o.optString(key, null);
    }
}
