package com.heytap.clawbuddy.agent.runtime;

/** The line format an engine writes to stdout, read by {@link StreamParsers}. */
public enum StreamFormat {
    /** One stream-json object per line: system init, stream_event deltas, assistant messages, result. */
    CLAUDE_STREAM_JSON,
    /** One JSON event per line from {@code codex exec --json}: thread.started, item.*, turn.*, error. */
    CODEX_JSON,
    /** Line JSON-RPC notifications from {@code codex app-server}. */
    CODEX_APP_SERVER,
    /** Plain text, each line is output. */
    PLAIN
}
