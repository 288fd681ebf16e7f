package com.heytap.clawbuddy.agent.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sign-in with one provider by the authorization-code flow with PKCE: builds the browser address,
 * exchanges the code the redirect brings at the provider's token endpoint and keeps the token in
 * the provider's own preferences.
 */
public abstract class OAuthAuthManager {
    private static final String KEY_STATE = "pending_state";
    private static final String KEY_VERIFIER = "pending_verifier";
    private static final String KEY_ACCESS_TOKEN = "access_token";

    protected final SharedPreferences prefs;
    protected final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    protected final String authorizeUrl;
    protected final String tokenUrl;
    protected final String clientId;
    protected final String redirectUri;
    private final String scope;

    protected OAuthAuthManager(@NonNull Context context, @NonNull String prefsName, @NonNull String authorizeUrl,
                               @NonNull String tokenUrl, @NonNull String clientId, @NonNull String redirectUri,
                               @Nullable String scope) {
        this.prefs = context.getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        this.authorizeUrl = authorizeUrl;
        this.tokenUrl = tokenUrl;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.scope = scope;
    }

    /** The address the browser opens to sign in; the state and PKCE verifier are kept for the redirect. */
    @NonNull
    public String buildAuthorizationUrl() {
        String state = randomToken(16);
        String verifier = randomToken(32);
        prefs.edit().putString(KEY_STATE, state).putString(KEY_VERIFIER, verifier).apply();
        Uri.Builder builder = Uri.parse(authorizeUrl).buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("redirect_uri", redirectUri)
                .appendQueryParameter("state", state)
                .appendQueryParameter("code_challenge", codeChallenge(verifier))
                .appendQueryParameter("code_challenge_method", "S256");
        if (scope != null) {
            builder.appendQueryParameter("scope", scope);
        }
        return builder.build().toString();
    }

    /** True when the redirect carries the state this sign-in was started with. */
    public boolean isExpectedState(@Nullable String state) {
        String expected = prefs.getString(KEY_STATE, null);
        return expected != null && expected.equals(state);
    }

    /**
     * Exchanges the authorization code at the token endpoint and stores the token. Runs on a
     * background thread; a refusal throws with the provider's reason and stores nothing.
     */
    @NonNull
    public String exchangeCode(@NonNull String code) throws IOException {
        FormBody.Builder form = new FormBody.Builder()
                .add("grant_type", "authorization_code")
                .add("code", code)
                .add("redirect_uri", redirectUri)
                .add("client_id", clientId);
        String verifier = pendingVerifier();
        if (verifier != null) {
            form.add("code_verifier", verifier);
        }
        JSONObject json = execute(new Request.Builder().url(tokenUrl).post(form.build()).build());
        String accessToken = json.optString("access_token", "");
        if (accessToken.isEmpty()) {
            throw new IOException("Token response has no access_token");
        }
        storeToken(accessToken);
        return accessToken;
    }

    @Nullable
    public String getAccessToken() {
        return prefs.getString(KEY_ACCESS_TOKEN, null);
    }

    @Nullable
    protected String pendingVerifier() {
        return prefs.getString(KEY_VERIFIER, null);
    }

    /** Keeps the token and forgets the pending sign-in. */
    protected void storeToken(@NonNull String accessToken) {
        prefs.edit()
                .putString(KEY_ACCESS_TOKEN, accessToken)
                .remove(KEY_STATE)
                .remove(KEY_VERIFIER)
                .apply();
    }

    /** Runs the request and returns its JSON body; a non-2xx answer throws with the provider's error. */
    @NonNull
    protected JSONObject execute(@NonNull Request request) throws IOException {
        try (Response response = httpClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            String text = body != null ? body.string() : "";
            JSONObject json;
            try {
                json = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            } catch (JSONException e) {
                throw new IOException("HTTP " + response.code() + ": unreadable answer", e);
            }
            if (!response.isSuccessful()) {
                String reason = json.optString("error_description", json.optString("error", ""));
                throw new IOException("HTTP " + response.code() + (reason.isEmpty() ? "" : ": " + reason));
            }
            return json;
        }
    }

    @NonNull
    protected static String randomToken(int bytes) {
        byte[] random = new byte[bytes];
        new SecureRandom().nextBytes(random);
        return Base64.encodeToString(random, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /** The S256 PKCE challenge of a verifier. */
    @NonNull
    protected static String codeChallenge(@NonNull String verifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
