package com.heytap.clawbuddy.agent.mcp;

import org.json.JSONObject;

/** One tool of an MCP server, as {@code tools/list} describes it. */
public final class McpTool {
    private final String name;
    private final String description;
    private final JSONObject inputSchema;

    McpTool(String name, String description, JSONObject inputSchema) {
        this.name = name;
        this.description = description;
        this.inputSchema = inputSchema;
    }

    static McpTool fromJson(JSONObject json) {
        JSONObject schema = json.optJSONObject("inputSchema");
        if (schema == null) schema = new JSONObject();
        return new McpTool(json.optString("name"), json.optString("description", ""), schema);
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public JSONObject getInputSchema() {
        return inputSchema;
    }
}
