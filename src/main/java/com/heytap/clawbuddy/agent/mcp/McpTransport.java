package com.heytap.clawbuddy.agent.mcp;

import java.io.Closeable;

import org.json.JSONObject;

/**
 * Low-level JSON-RPC delivery used by {@link McpClient}.
 *
 * <p>The transport layer is <em>synchronous</em>: {@link #send(JSONObject, long)} blocks
 * the calling thread until the response matching the JSON-RPC id arrives, the deadline
 * elapses, or the transport throws.
 */
public interface McpTransport extends Closeable {

    /**
     * Sends a JSON-RPC request and waits for the matching response.
     *
     * @param request                a JSON object carrying {@code id}, {@code method}, etc.
     * @param timeoutMillis          upper bound on total wait time for the response.
     * @return the JSON-RPC response object.
     * @throws McpException on transport failure, protocol error, or timeout.
     */
    JSONObject send(JSONObject request, long timeoutMillis) throws McpException;

    /**
     * Sends a JSON-RPC notification (no response expected, fire-and-forget).
     */
    void notify(JSONObject notification) throws McpException;

    /** Closes the underlying connection. */
    @Override
    void close();
}
