package com.heytap.clawbuddy.platforms.xai;

import android.content.Context;

import androidx.annotation.NonNull;

import com.heytap.clawbuddy.agent.auth.OAuthAuthManager;

/** xAI sign-in: exchanges the redirect's code for a token and keeps it. */
public class XaiAuthManager extends OAuthAuthManager {
    public static final String AUTH_URL = "https://auth.x.ai/oauth2/authorize";
    public static final String TOKEN_URL = "https://auth.x.ai/oauth2/token";
    public static final String CLIENT_ID = "clawbuddy-android";
    public static final String REDIRECT_URI = "clawbuddy://oauth/xai";

    public XaiAuthManager(@NonNull Context context) {
        super(context, "xai_auth",
                System.getProperty("clawbuddy.xai.auth.url", AUTH_URL),
                System.getProperty("clawbuddy.xai.token.url", TOKEN_URL),
                CLIENT_ID, REDIRECT_URI, "openid offline_access");
    }
}
