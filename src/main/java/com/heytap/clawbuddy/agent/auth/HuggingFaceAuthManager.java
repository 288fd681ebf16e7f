/*
 * Configures the generic OAuth sign-in for Hugging Face with a fixed client, redirect and scope,
 * and keeps its token in a preferences file of its own.
 */
package com.heytap.clawbuddy.agent.auth;

import android.content.Context;

import androidx.annotation.NonNull;

/** Hugging Face sign-in: exchanges the redirect's code for a token and keeps it. */
public class HuggingFaceAuthManager extends OAuthAuthManager {
    public static final String AUTH_URL = "https://huggingface.co/oauth/authorize";
    public static final String TOKEN_URL = "https://huggingface.co/oauth/token";
    public static final String CLIENT_ID = "clawbuddy-android";
    public static final String REDIRECT_URI = "clawbuddy://oauth/huggingface";

    public HuggingFaceAuthManager(@NonNull Context context) {
        // A system property, if set, replaces the authorize or token endpoint; otherwise the
        // constants above are used.
        super(context, "huggingface_auth",
                System.getProperty("clawbuddy.huggingface.auth.url", AUTH_URL),
                System.getProperty("clawbuddy.huggingface.token.url", TOKEN_URL),
                CLIENT_ID, REDIRECT_URI, "openid profile inference-api");
    }
}
