package com.heytap.clawbuddy.agent;

/** A model's answer; holds the tool calls it asks for. */
public final class AgentResponse {

    /** One tool call requested by the model; {@code arguments} is a JSON object as text. */
    public static final class ToolCall {
        private final String id;
        private final String name;
        private final String arguments;

        public ToolCall(String id, String name, String arguments) {
            this.id = id;
            this.name = name;
            this.arguments = arguments;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getArguments() {
            return arguments;
        }
    }
}
