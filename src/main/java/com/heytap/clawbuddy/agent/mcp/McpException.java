package com.heytap.clawbuddy.agent.mcp;

/** A failed MCP exchange; {@link #getKind()} tells the transport, protocol and sign-in cases apart. */
public class McpException extends Exception {

    public enum Kind {
        /** Network failure, closed transport, timeout or an HTTP error status. */
        TRANSPORT,
        /** Malformed answer or a JSON-RPC error from the server. */
        PROTOCOL,
        /** The server wants a (new) sign-in. */
        AUTH_REQUIRED
    }

    private final Kind kind;
    private final int httpStatus;

    public McpException(Kind kind, String message) {
        this(kind, message, null);
    }

    public McpException(Kind kind, String message, Throwable cause) {
        super(message, cause);
        this.kind = kind;
        this.httpStatus = 0;
    }

    public McpException(Kind kind, int httpStatus, String message) {
        super(message);
        this.kind = kind;
        this.httpStatus = httpStatus;
    }

    public Kind getKind() {
        return kind;
    }

    /** The HTTP status that caused this, or 0. */
    public int getHttpStatus() {
        return httpStatus;
    }
}
