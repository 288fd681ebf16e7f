package com.heytap.clawbuddy.platforms.chatgpt;

import androidx.annotation.NonNull;

import com.heytap.clawbuddy.agent.auth.OAuthRedirectActivity;

/** Receives the ChatGPT sign-in redirect and exchanges its code on a background thread. */
public class ChatGPTOAuthActivity extends OAuthRedirectActivity {
    private ChatGPTAuthManager authManager;

    @NonNull
    @Override
    protected ChatGPTAuthManager authManager() {
        if (authManager == null) {
            authManager = new ChatGPTAuthManager(this);
        }
        return authManager;
    }

    @Override
    protected void startExchange(@NonNull String code) {
        ChatGPTAuthManager manager = authManager();
        executor.execute(new feedback.DispatchRunnable(this, manager, code, 8));
    }

    @NonNull
    @Override
    protected Runnable closer() {
        return new app.tasks.MainTaskRunnable(this, 20);
    }

    /** Closes the sign-in screen once its result has been shown. */
    public static void closeScreen(ChatGPTOAuthActivity activity) {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /** The exchange of the redirect's code, run on the background thread. */
    public static void exchangeCode(ChatGPTOAuthActivity activity, ChatGPTAuthManager manager, String code) {
        activity.completeExchange(manager, code);
    }
}
