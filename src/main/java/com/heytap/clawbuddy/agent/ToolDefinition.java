package com.heytap.clawbuddy.agent;

import org.json.JSONObject;

/** A tool offered to the model: its name, what it does and the JSON Schema of its arguments. */
public class ToolDefinition {
    private final String name;
    private final String description;
    private final JSONObject inputSchema;

    public ToolDefinition(String name, String description, JSONObject inputSchema) {
        this.name = name;
        this.description = description;
        this.inputSchema = inputSchema;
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
