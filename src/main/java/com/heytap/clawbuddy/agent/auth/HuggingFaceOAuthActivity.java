package com.heytap.clawbuddy.agent.auth;

import androidx.annotation.NonNull;

/** Receives the Hugging Face sign-in redirect and exchanges its code on a background thread. */
public class HuggingFaceOAuthActivity extends OAuthRedirectActivity {
    private HuggingFaceAuthManager authManager;

    @NonNull
    @Override
    protected HuggingFaceAuthManager authManager() {
        if (authManager == null) {
            authManager = new HuggingFaceAuthManager(this);
        }
        return authManager;
    }

    @Override
    protected void startExchange(@NonNull String code) {
        HuggingFaceAuthManager manager = authManager();
        executor.execute(new feedback.DispatchRunnable(this, manager, code, 5));
    }

    /** The exchange of the redirect's code, run on the background thread. */
    public static void exchangeCode(HuggingFaceOAuthActivity activity, HuggingFaceAuthManager manager, String code) {
        activity.completeExchange(manager, code);
    }
}
