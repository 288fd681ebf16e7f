package com.heytap.clawbuddy.platforms.openrouter;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.clawbuddy.agent.auth.OAuthAuthManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * OpenRouter sign-in: the browser hands back a code, which is exchanged (with the PKCE verifier)
 * for an API key; the key is kept as the access token.
 */
public class OpenRouterAuthManager extends OAuthAuthManager {
    public static final String AUTH_URL = "https://openrouter.ai/auth";
    public static final String KEYS_URL = "https://openrouter.ai/api/v1/auth/keys";
    public static final String REDIRECT_URI = "clawbuddy://oauth/openrouter";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public OpenRouterAuthManager(@NonNull Context context) {
        super(context, "openrouter_auth",
                System.getProperty("clawbuddy.openrouter.auth.url", AUTH_URL),
                System.getProperty("clawbuddy.openrouter.keys.url", KEYS_URL),
                "", REDIRECT_URI, null);
    }

    /** OpenRouter's page takes the callback and the PKCE challenge only. */
    @NonNull
    @Override
    public String buildAuthorizationUrl() {
        String url = super.buildAuthorizationUrl();
        String challenge = Uri.parse(url).getQueryParameter("code_challenge");
        return Uri.parse(authorizeUrl).buildUpon()
                .appendQueryParameter("callback_url", redirectUri)
                .appendQueryParameter("code_challenge", challenge)
                .appendQueryParameter("code_challenge_method", "S256")
                .build().toString();
    }

    /** The callback carries no state; the PKCE verifier ties the code to this sign-in. */
    @Override
    public boolean isExpectedState(@Nullable String state) {
        return pendingVerifier() != null;
    }

    /** Exchanges the code for an API key at the keys endpoint and keeps the key. */
    @NonNull
    @Override
    public String exchangeCode(@NonNull String code) throws IOException {
        JSONObject body = new JSONObject();
        try {
            body.put("code", code);
            body.put("code_verifier", pendingVerifier());
            body.put("code_challenge_method", "S256");
        } catch (JSONException e) {
            throw new IOException(e);
        }
        JSONObject json = execute(new Request.Builder().url(tokenUrl)
                .post(RequestBody.create(body.toString(), JSON)).build());
        String key = json.optString("key", "");
        if (key.isEmpty()) {
            throw new IOException("Key response has no key");
        }
        storeToken(key);
        return key;
    }
}
