package com.heytap.clawbuddy.platforms.xai;

import androidx.annotation.NonNull;

import com.heytap.clawbuddy.agent.auth.OAuthRedirectActivity;

/** Receives the xAI sign-in redirect and exchanges its code on a background thread. */
public class XaiOAuthActivity extends OAuthRedirectActivity {
    private XaiAuthManager authManager;

    @NonNull
    @Override
    protected XaiAuthManager authManager() {
        if (authManager == null) {
            authManager = new XaiAuthManager(this);
        }
        return authManager;
    }

    @Override
    protected void startExchange(@NonNull String code) {
        XaiAuthManager manager = authManager();
        executor.execute(new feedback.DispatchRunnable(this, manager, code, 12));
    }

    /** The exchange of the redirect's code, run on the background thread. */
    public static void exchangeCode(XaiOAuthActivity activity, XaiAuthManager manager, String code) {
        activity.completeExchange(manager, code);
    }
}
