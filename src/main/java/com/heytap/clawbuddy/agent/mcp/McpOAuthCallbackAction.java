package com.heytap.clawbuddy.agent.mcp;

/**
 * Runnable that dispatches a string argument to one of the MCP OAuth callback activity's
 * handlers, selected by the action code.
 */
public final class McpOAuthCallbackAction implements Runnable {
    public final int action;
    public final McpOAuthCallbackActivity activity;
    public final String argument;

    public McpOAuthCallbackAction(McpOAuthCallbackActivity activity, String argument, int action) {
        this.action = action;
        this.activity = activity;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0:
                McpOAuthCallbackActivity.showConnected(activity, argument);
                break;
            case 1:
                McpOAuthCallbackActivity.showExchanging(activity, argument);
                break;
            default:
                McpOAuthCallbackActivity.showFailed(activity, argument);
                break;
        }
    }
}
