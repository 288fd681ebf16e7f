package com.heytap.clawbuddy.agent.mcp;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;

import com.heytap.clawbuddy.foundation.feedback.Log;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OAuth sign-in of one MCP server (authorization code with PKCE): builds the browser URL,
 * exchanges the redirect's code for tokens, keeps them in SharedPreferences and refreshes them.
 */
public final class McpOAuth {

    /** Told how a sign-in completes. */
    public interface Callback {
        /** The code exchange with the named server starts. */
        void onStatus(String serverName);

        /** Tokens for the named server are stored. */
        void onAuthorized(String serverName);
    }

    /** Where the browser returns; {@link McpOAuthCallbackActivity} handles it. */
    public static final String REDIRECT_URI = "clawbuddy://mcp-oauth/callback";

    private static final String TAG = "McpOAuth";
    private static final String PREFS = "mcp_oauth";
    private static final String PENDING = "pending.";
    private static final long EXPIRY_MARGIN_MS = 30_000L;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(15L, TimeUnit.SECONDS)
            .callTimeout(30L, TimeUnit.SECONDS)
            .build();

    private final SharedPreferences prefs;
    private final McpServerConfig config;

    McpOAuth(Context context, McpServerConfig config) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.config = config;
    }

    public String getServerName() {
        return config.getName();
    }

    /** The authorization URL to open in the browser; remembers its state and PKCE verifier. */
    public String buildAuthorizationUrl() {
        String state = randomToken(16);
        String verifier = randomToken(32);
        prefs.edit().putString(PENDING + state, config.getId() + "\n" + verifier).apply();
        Uri.Builder b = Uri.parse(config.getAuthorizationUrl()).buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", config.getClientId())
                .appendQueryParameter("redirect_uri", REDIRECT_URI)
                .appendQueryParameter("state", state)
                .appendQueryParameter("code_challenge", challenge(verifier))
                .appendQueryParameter("code_challenge_method", "S256");
        if (config.getScope() != null && !config.getScope().isEmpty()) {
            b.appendQueryParameter("scope", config.getScope());
        }
        return b.build().toString();
    }

    /** The id of the server a pending sign-in {@code state} belongs to, or null. */
    static String pendingServerId(Context context, String state) {
        String pending = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(PENDING + state, null);
        return pending == null ? null : pending.substring(0, pending.indexOf('\n'));
    }

    /** Exchanges the redirect's code for tokens and stores them; the state is used up. */
    public synchronized void exchangeCode(String code, String state) throws McpException {
        String pending = prefs.getString(PENDING + state, null);
        if (pending == null || !pending.startsWith(config.getId() + "\n")) {
            throw new McpException(McpException.Kind.AUTH_REQUIRED, "Unknown or expired sign-in request");
        }
        prefs.edit().remove(PENDING + state).apply();
        FormBody form = new FormBody.Builder()
                .add("grant_type", "authorization_code")
                .add("code", code)
                .add("redirect_uri", REDIRECT_URI)
                .add("client_id", config.getClientId() == null ? "" : config.getClientId())
                .add("code_verifier", pending.substring(pending.indexOf('\n') + 1))
                .build();
        if (!requestTokens(form)) {
            throw new McpException(McpException.Kind.AUTH_REQUIRED, "The server refused the sign-in code");
        }
    }

    /** The stored access token, refreshed first when it has expired; null when not signed in. */
    public synchronized String getValidAccessToken() throws McpException {
        String token = prefs.getString(key("access"), null);
        long expiresAt = prefs.getLong(key("expires"), 0L);
        if (token != null && expiresAt > 0 && System.currentTimeMillis() + EXPIRY_MARGIN_MS >= expiresAt) {
            return refresh() ? prefs.getString(key("access"), null) : null;
        }
        return token;
    }

    /**
     * After a 401 with {@code staleToken}: the token another call refreshed meanwhile, else a new one
     * from the refresh token; null when the server wants a new sign-in.
     */
    public synchronized String refreshAfterUnauthorized(String staleToken) throws McpException {
        String current = prefs.getString(key("access"), null);
        if (current != null && !current.equals(staleToken)) return current;
        return refresh() ? prefs.getString(key("access"), null) : null;
    }

    private boolean refresh() throws McpException {
        String refreshToken = prefs.getString(key("refresh"), null);
        if (refreshToken == null) return false;
        FormBody form = new FormBody.Builder()
                .add("grant_type", "refresh_token")
                .add("refresh_token", refreshToken)
                .add("client_id", config.getClientId() == null ? "" : config.getClientId())
                .build();
        if (requestTokens(form)) return true;
        prefs.edit().remove(key("access")).remove(key("refresh")).remove(key("expires")).apply();
        return false;
    }

    /** Posts to the token endpoint and stores the answer; false when the server refuses. */
    private boolean requestTokens(FormBody form) throws McpException {
        Request req = new Request.Builder().url(config.getTokenUrl()).post(form)
                .header("Accept", "application/json").build();
        try (Response resp = HTTP.newCall(req).execute()) {
            String body = resp.body() != null ? resp.body().string() : "";
            if (!resp.isSuccessful()) {
                Log.w(TAG, "Token endpoint of " + config.getId() + " answered " + resp.code() + ": " + body);
                return false;
            }
            JSONObject json = new JSONObject(body);
            String access = json.getString("access_token");
            long expiresIn = json.optLong("expires_in", 0L);
            SharedPreferences.Editor ed = prefs.edit()
                    .putString(key("access"), access)
                    .putLong(key("expires"), expiresIn > 0 ? System.currentTimeMillis() + expiresIn * 1000L : 0L);
            String refresh = json.optString("refresh_token", "");
            if (!refresh.isEmpty()) ed.putString(key("refresh"), refresh);
            ed.apply();
            return true;
        } catch (IOException e) {
            throw new McpException(McpException.Kind.TRANSPORT, "Token request failed: " + e.getMessage(), e);
        } catch (JSONException e) {
            throw new McpException(McpException.Kind.PROTOCOL, "Malformed token response: " + e.getMessage(), e);
        }
    }

    private String key(String name) {
        return config.getId() + "." + name;
    }

    private static String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.encodeToString(b, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private static String challenge(String verifier) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(hash, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
