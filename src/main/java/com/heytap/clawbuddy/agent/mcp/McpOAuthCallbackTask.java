package com.heytap.clawbuddy.agent.mcp;

import java.io.Serializable;

/**
 * Runnable that forwards a payload (a string or an {@link McpException}) to the MCP OAuth
 * callback handlers, selected by the action code.
 */
public final class McpOAuthCallbackTask implements Runnable {
    public final Object target;
    public final Serializable payload;
    public final int action;

    public McpOAuthCallbackTask(Object target, Serializable payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0:
                McpOAuthProgressCallback.showConnected((McpOAuthProgressCallback) this.target, (String) this.payload);
                break;
            case 1:
                McpOAuthProgressCallback.showExchanging((McpOAuthProgressCallback) this.target, (String) this.payload);
                break;
            default:
                McpOAuthCallbackActivity.showError((McpOAuthCallbackActivity) this.target, (McpException) this.payload);
                break;
        }
    }
}
