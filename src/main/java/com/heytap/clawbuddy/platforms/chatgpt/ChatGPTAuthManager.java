/*
 * Configures the shared OAuth flow for ChatGPT: the authorize and token endpoints, a fixed client
 * id, the custom-scheme redirect and the scopes go to OAuthAuthManager.
 */
package com.heytap.clawbuddy.platforms.chatgpt;

import android.content.Context;

import androidx.annotation.NonNull;

import com.heytap.clawbuddy.agent.auth.OAuthAuthManager;

/** ChatGPT sign-in: exchanges the redirect's code for a token and keeps it. */
public class ChatGPTAuthManager extends OAuthAuthManager {
    public static final String AUTH_URL = "https://auth.openai.com/oauth/authorize";
    public static final String TOKEN_URL = "https://auth.openai.com/oauth/token";
    public static final String CLIENT_ID = "clawbuddy-android";
    public static final String REDIRECT_URI = "clawbuddy://oauth/chatgpt";

    public ChatGPTAuthManager(@NonNull Context context) {
        // System properties can override either endpoint, falling back to the constants;
        // offline_access is the OpenID scope asking for a refresh token.
        super(context, "chatgpt_auth",
                System.getProperty("clawbuddy.chatgpt.auth.url", AUTH_URL),
                System.getProperty("clawbuddy.chatgpt.token.url", TOKEN_URL),
                CLIENT_ID, REDIRECT_URI, "openid profile email offline_access");
    }
}
