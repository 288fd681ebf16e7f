/*
 * Forwards the two sign-in progress events of McpOAuth to McpOAuthCallbackActivity, wrapping each
 * in an McpOAuthCallbackTask posted with runOnUiThread, so the status view only changes on the
 * main thread.
 */
package com.heytap.clawbuddy.agent.mcp;

/**
 * The {@link McpOAuth.Callback} of {@link McpOAuthCallbackActivity}: posts the sign-in progress to
 * the activity's main thread.
 */
final class McpOAuthProgressCallback implements McpOAuth.Callback {
    private final McpOAuthCallbackActivity activity;

    McpOAuthProgressCallback(McpOAuthCallbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatus(String serverName) {
        activity.runOnUiThread(new McpOAuthCallbackTask(this, serverName, 1));
    }

    @Override
    public void onAuthorized(String serverName) {
        activity.runOnUiThread(new McpOAuthCallbackTask(this, serverName, 0));
    }

    /**
     * These static helpers reach the activity through self's field and set its text through the
     * activity's own static methods.
     */
    static void showConnected(McpOAuthProgressCallback self, String serverName) {
        McpOAuthCallbackActivity.showConnected(self.activity, serverName);
    }

    static void showExchanging(McpOAuthProgressCallback self, String serverName) {
        McpOAuthCallbackActivity.showExchanging(self.activity, serverName);
    }
}
