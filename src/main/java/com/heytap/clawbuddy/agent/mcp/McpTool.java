/*
 * Turns one tools/list entry into a ToolDefinition: a missing name or description becomes an empty
 * string and a missing inputSchema an empty object.
 */
package com.heytap.clawbuddy.agent.mcp;

import com.heytap.clawbuddy.agent.ToolDefinition;

import org.json.JSONObject;

/** One tool of an MCP server, as {@code tools/list} describes it. */
public final class McpTool extends ToolDefinition {

    McpTool(String name, String description, JSONObject inputSchema) {
        super(name, description, inputSchema);
    }

    static McpTool fromJson(JSONObject json) {
        JSONObject schema = json.optJSONObject("inputSchema");
        if (schema == null) schema = new JSONObject();
        return new McpTool(json.optString("name"), json.optString("description", ""), schema);
    }
}
