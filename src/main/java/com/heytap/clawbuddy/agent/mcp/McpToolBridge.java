package com.heytap.clawbuddy.agent.mcp;

import android.content.Context;
import android.content.SharedPreferences;

import com.heytap.clawbuddy.agent.AgentResponse;
import com.heytap.clawbuddy.agent.ToolDefinition;
import com.heytap.clawbuddy.foundation.feedback.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridges MCP servers into clawbuddy's native tool definitions and tool calls.
 *
 * <h3>Tool naming</h3>
 * <p>Each tool exposed by an MCP server has a public name of the form
 * {@code mcp__<serverId>__<toolName>}. {@link #accepts(String)} keys off this prefix.
 *
 * <h3>Result formatting</h3>
 * <p>MCP {@code tools/call} responses return a list of typed content blocks
 * ({@code text}, {@code image}, {@code resource}, …) plus an {@code isError} flag.
 * We surface all text blocks joined by newline, together with the raw response.
 *
 * <h3>Caching strategy</h3>
 * <p>{@link #getToolDefinitions()} is cached and invalidated via
 * {@link McpServerRegistry.Listener#onServersChanged()}. Results of tools whose name
 * contains {@code list_enabled} are additionally cached in SharedPreferences.
 */
public final class McpToolBridge implements McpServerRegistry.Listener {

    private static final String TAG = "McpToolBridge";
    public static final String PREFIX = "mcp__";
    private static final String SEP = "__";

    /** Timeout for tool calls and resource reads. */
    private static final long DEFAULT_CALL_TIMEOUT_MS = 60_000L;

    private static final String LIST_CACHE_PREFS = "mcp_list_cache";

    private final McpServerRegistry registry;

    /** Cache of merged native-shaped tool definitions across all enabled servers. */
    private List<ToolDefinition> cachedDefinitions;

    public McpToolBridge(McpServerRegistry registry) {
        if (registry == null) throw new IllegalArgumentException("registry must not be null");
        this.registry = registry;
        registry.addListener(this);
    }

    /** @return true when {@code nativeName} is one of {@code mcp__<id>__<tool>}. */
    public static boolean accepts(String nativeName) {
        return nativeName != null && nativeName.startsWith(PREFIX);
    }

    /** Splits {@code mcp__<id>__<tool>} into {@code [id, tool]}, or null on malformed input. */
    public static String[] splitName(String nativeName) {
        if (nativeName == null || !nativeName.startsWith(PREFIX)) return null;
        String rest = nativeName.substring(PREFIX.length());
        int idx = rest.indexOf(SEP);
        if (idx <= 0 || idx + SEP.length() >= rest.length()) return null;
        return new String[]{ rest.substring(0, idx), rest.substring(idx + SEP.length()) };
    }

    /** Returns the cached tool definitions, rebuilding lazily from connected servers. */
    public synchronized List<ToolDefinition> getToolDefinitions() {
        if (cachedDefinitions != null) return cachedDefinitions;
        ArrayList<ToolDefinition> defs = new ArrayList<>();
        for (McpServerConfig cfg : registry.list()) {
            if (!cfg.isEnabled()) continue;
            try {
                McpClient client = registry.getClient(cfg.getId());
                if (client == null) continue;
                List<McpTool> tools = client.listTools();
                for (McpTool t : tools) {
                    String nativeName = PREFIX + cfg.getId() + SEP + t.getName();
                    String desc = decorateDescription(cfg, t);
                    // input JSON-Schema is passed through unchanged
                    defs.add(new ToolDefinition(nativeName, desc, t.getInputSchema()));
                }
            } catch (McpException e) {
                Log.w(TAG, "Failed to list tools from " + cfg.getId()
                        + " (" + e.getKind() + "): " + e.getMessage());
            } catch (RuntimeException e) {
                Log.w(TAG, "Unexpected failure listing tools from " + cfg.getId()
                        + ": " + e.getMessage());
            }
        }
        cachedDefinitions = Collections.unmodifiableList(defs);
        return cachedDefinitions;
    }

    @Override
    public synchronized void onServersChanged() {
        cachedDefinitions = null;
        SharedPreferences prefs = listCache();
        if (prefs != null) prefs.edit().clear().apply();
    }

    /**
     * Executes one MCP tool call. Honors the per-name list-tool cache when applicable.
     * Never throws — converts {@link McpException}/{@link RuntimeException} into a JSON
     * error string the LLM can read back.
     */
    public String execute(AgentResponse.ToolCall toolCall) {
        if (toolCall == null) return errorJson("Tool call is null");
        String nativeName = toolCall.getName();
        if (!accepts(nativeName)) {
            return errorJson("Not an MCP tool: " + nativeName);
        }
        String[] split = splitName(nativeName);
        if (split == null) return errorJson("Malformed MCP tool name: " + nativeName);
        String serverId = split[0];
        String toolName = split[1];

        JSONObject args;
        try {
            String json = toolCall.getArguments() != null ? toolCall.getArguments() : "{}";
            args = new JSONObject(json);
        } catch (JSONException e) {
            return errorJson("Invalid arguments JSON: " + e.getMessage());
        }

        SharedPreferences cache = isCacheable(toolName) ? listCache() : null;
        String cacheKey = cache != null ? cacheKey(serverId, toolName, args) : null;
        if (cache != null) {
            String cached = cache.getString(cacheKey, null);
            if (cached != null) return cached;
        }

        try {
            McpClient client = registry.getClient(serverId);
            if (client == null) {
                return errorJson("MCP server '" + serverId + "' is disabled or unknown");
            }
            JSONObject result = client.callTool(toolName, args, DEFAULT_CALL_TIMEOUT_MS);
            maybeEmitUiResource(toolCall.getId(), serverId, toolName, result);
            String formatted = formatResult(result);
            if (cache != null && !result.optBoolean("isError", false)) {
                cache.edit().putString(cacheKey, formatted).apply();
            }
            return formatted;
        } catch (McpException e) {
            return errorJson("MCP " + e.getKind() + ": " + e.getMessage());
        } catch (RuntimeException e) {
            return errorJson("MCP unexpected failure: " + e.getMessage());
        }
    }

    /** Reads a server-advertised resource, or null on failure. */
    public JSONObject readResource(String serverId, String uri) {
        try {
            McpClient client = registry.getClient(serverId);
            if (client == null) return null;
            return client.readResource(uri, DEFAULT_CALL_TIMEOUT_MS);
        } catch (McpException | RuntimeException e) {
            Log.w(TAG, "readResource " + serverId + "/" + uri + " failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * Calls a tool and returns the plain text result, no JSON wrapping and no result caching.
     * Never throws; returns null when the server/tool is unavailable or errors (logged).
     */
    public String callToolText(String serverId, String toolName, JSONObject args) {
        try {
            McpClient client = registry.getClient(serverId);
            if (client == null) return null;
            JSONObject result = client.callTool(toolName, args, DEFAULT_CALL_TIMEOUT_MS);
            if (result != null && result.optBoolean("isError", false)) return null;
            JSONArray blocks = result == null ? null : result.optJSONArray("content");
            if (blocks == null) return null;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < blocks.length(); i++) {
                JSONObject block = blocks.optJSONObject(i);
                if (block != null && "text".equals(block.optString("type"))) {
                    if (sb.length() > 0) sb.append('\n');
                    sb.append(block.optString("text", ""));
                }
            }
            String out = sb.toString().trim();
            return out.isEmpty() ? null : out;
        } catch (McpException | RuntimeException e) {
            Log.w(TAG, "callToolText " + serverId + "/" + toolName + " failed: " + e.getMessage());
            return null;
        }
    }

    // ========== internals ==========

    /**
     * Render a tool definition's description with an explicit {@code [MCP/<server>]} prefix so the
     * LLM sees where a tool came from.
     */
    private static String decorateDescription(McpServerConfig cfg, McpTool tool) {
        String base = tool.getDescription();
        String prefix = "[MCP/" + cfg.getName() + "] ";
        if (base == null || base.isEmpty()) return prefix + tool.getName();
        return prefix + base;
    }

    private static String formatResult(JSONObject result) {
        if (result == null) return "{}";
        boolean isError = result.optBoolean("isError", false);
        JSONArray blocks = result.optJSONArray("content");
        StringBuilder text = new StringBuilder();
        if (blocks != null) {
            for (int i = 0; i < blocks.length(); i++) {
                JSONObject block = blocks.optJSONObject(i);
                if (block == null) continue;
                String type = block.optString("type");
                if ("text".equals(type)) {
                    if (text.length() > 0) text.append('\n');
                    text.append(block.optString("text", ""));
                }
            }
        }
        try {
            JSONObject out = new JSONObject();
            if (isError) out.put("error", text.length() > 0 ? text.toString()
                    : "MCP tool reported an error");
            out.put("text", text.toString());
            out.put("raw", result);
            return out.toString();
        } catch (JSONException e) {
            // fall back to the raw JSON-RPC body
            return result.toString();
        }
    }

    private static String errorJson(String message) {
        try {
            return new JSONObject().put("error", message).toString();
        } catch (JSONException e) {
            return "{\"error\":\"" + message.replace("\"", "'") + "\"}";
        }
    }

    private static boolean isCacheable(String toolName) {
        // Only "list_enabled*" tools have their results cached.
        return toolName != null && toolName.contains("list_enabled");
    }

    private static String cacheKey(String serverId, String toolName, JSONObject args) {
        String argFingerprint = args == null ? "" : args.toString();
        return serverId + "|" + toolName + "|" + Integer.toHexString(argFingerprint.hashCode());
    }

    private SharedPreferences listCache() {
        try {
            Context ctx = registry.getAppContext();
            if (ctx == null) return null;
            return ctx.getSharedPreferences(LIST_CACHE_PREFS, Context.MODE_PRIVATE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ========== MCP Apps ==========

    /** Notified when a tool result carries a UI resource. */
    public interface UiResourceListener {
        /**
         * @param payloadJson {@code {"toolCallId":..,"serverId":..,"toolName":..,"resource":..}}
         */
        void onUiResource(String payloadJson);
    }

    private volatile UiResourceListener uiResourceListener;

    public void setUiResourceListener(UiResourceListener listener) {
        this.uiResourceListener = listener;
    }

    /** Inline html mime, {@code ui://} uri, or legacy {@code mcpui.dev/ui-*} meta. */
    private static boolean isUiResource(JSONObject resource) {
        if (resource == null) return false;
        if ("text/html".equals(resource.optString("mimeType"))) return true;
        String uri = resource.optString("uri", "");
        if (uri.startsWith("ui://")) return true;
        JSONObject meta = resource.optJSONObject("_meta");
        if (meta != null) {
            Iterator<String> it = meta.keys();
            while (it.hasNext()) {
                if (it.next().startsWith("mcpui.dev/ui-")) return true;
            }
        }
        return false;
    }

    /** Scans a {@code tools/call} result for a UI resource and notifies the listener. Never throws. */
    private void maybeEmitUiResource(String toolCallId, String serverId, String toolName, JSONObject result) {
        UiResourceListener l = uiResourceListener;
        if (l == null || result == null) return;
        JSONArray blocks = result.optJSONArray("content");
        if (blocks == null) return;
        try {
            for (int i = 0; i < blocks.length(); i++) {
                JSONObject block = blocks.optJSONObject(i);
                if (block == null || !"resource".equals(block.optString("type"))) continue;
                JSONObject resource = block.optJSONObject("resource");
                if (!isUiResource(resource)) continue;
                JSONObject payload = new JSONObject()
                        .put("toolCallId", toolCallId == null ? "" : toolCallId)
                        .put("serverId", serverId)
                        .put("toolName", toolName)
                        .put("resource", resource);
                l.onUiResource(payload.toString());
                return; // one UI surface per tool call
            }
        } catch (JSONException e) {
            Log.w(TAG, "maybeEmitUiResource failed: " + e.getMessage());
        }
    }
}
