package com.heytap.clawbuddy.agent.mcp;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.heytap.clawbuddy.R;
import com.heytap.clawbuddy.foundation.feedback.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Redirect target of an MCP server sign-in ({@link McpOAuth#REDIRECT_URI}): takes the code and
 * state from the browser's redirect, exchanges the code in the background and shows the outcome.
 */
public class McpOAuthCallbackActivity extends Activity {

    private static final String TAG = "McpOAuthCallback";
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "mcp-oauth");
        t.setDaemon(true);
        return t;
    });

    private TextView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusView = new TextView(this);
        statusView.setId(R.id.mcp_oauth_status);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        statusView.setPadding(pad, pad, pad, pad);
        setContentView(statusView);

        Uri data = getIntent().getData();
        String code = data == null ? null : data.getQueryParameter("code");
        String state = data == null ? null : data.getQueryParameter("state");
        String error = data == null ? null : data.getQueryParameter("error");
        if (error != null || code == null || state == null) {
            String reason = error != null ? error : getString(R.string.mcp_oauth_no_code);
            runOnUiThread(new McpOAuthCallbackAction(this, reason, 2));
            return;
        }
        statusView.setText(R.string.mcp_oauth_working);
        BACKGROUND.execute(new feedback.DispatchRunnable(this, code, state, 6));
    }

    /** Background step: exchanges the code for tokens at the server the state belongs to. */
    public static void completeAuthorization(McpOAuthCallbackActivity activity, String code, String state) {
        try {
            McpServerRegistry.get(activity).completeAuthorization(code, state,
                    new McpOAuthProgressCallback(activity));
        } catch (McpException e) {
            Log.w(TAG, "MCP sign-in failed (" + e.getKind() + "): " + e.getMessage());
            activity.runOnUiThread(new McpOAuthCallbackTask(activity, e, 2));
        }
    }

    /** Signed in to the named server. */
    static void showConnected(McpOAuthCallbackActivity activity, String serverName) {
        activity.statusView.setText(activity.getString(R.string.mcp_oauth_connected, serverName));
    }

    /** The code exchange with the named server is under way. */
    static void showExchanging(McpOAuthCallbackActivity activity, String serverName) {
        activity.statusView.setText(activity.getString(R.string.mcp_oauth_exchanging, serverName));
    }

    /** The sign-in failed for the given reason. */
    static void showFailed(McpOAuthCallbackActivity activity, String reason) {
        activity.statusView.setText(activity.getString(R.string.mcp_oauth_failed, reason));
    }

    static void showError(McpOAuthCallbackActivity activity, McpException error) {
        showFailed(activity, error.getMessage());
    }
}
