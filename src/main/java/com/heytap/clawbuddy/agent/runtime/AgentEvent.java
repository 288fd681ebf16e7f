package com.heytap.clawbuddy.agent.runtime;

/** One event of an engine's turn, parsed from its output by {@link StreamParsers}. */
public final class AgentEvent {

    public enum Kind {
        SESSION_STARTED,
        TEXT,
        TOOL_USE,
        RESULT,
        ERROR
    }

    public final Kind kind;
    public final String sessionId;
    public final String text;
    /** A streamed fragment of the answer; the full message may follow as a non-partial TEXT. */
    public final boolean partial;
    public final boolean isError;

    public AgentEvent(Kind kind, String sessionId, String text, boolean partial, boolean isError) {
        this.kind = kind;
        this.sessionId = sessionId;
        this.text = text;
        this.partial = partial;
        this.isError = isError;
    }
}
