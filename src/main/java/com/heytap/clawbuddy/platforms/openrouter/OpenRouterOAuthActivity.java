package com.heytap.clawbuddy.platforms.openrouter;

import androidx.annotation.NonNull;

import com.heytap.clawbuddy.agent.auth.OAuthRedirectActivity;

/** Receives the OpenRouter sign-in redirect and exchanges its code on a background thread. */
public class OpenRouterOAuthActivity extends OAuthRedirectActivity {
    private OpenRouterAuthManager authManager;

    @NonNull
    @Override
    protected OpenRouterAuthManager authManager() {
        if (authManager == null) {
            authManager = new OpenRouterAuthManager(this);
        }
        return authManager;
    }

    @Override
    protected void startExchange(@NonNull String code) {
        OpenRouterAuthManager manager = authManager();
        executor.execute(new feedback.DispatchRunnable(this, manager, code, 9));
    }

    /** The exchange of the redirect's code, run on the background thread. */
    public static void runKeyExchange(OpenRouterOAuthActivity activity, OpenRouterAuthManager manager, String code) {
        activity.completeExchange(manager, code);
    }
}
