// Stand-in for the providers' sign-in services (Hugging Face, ChatGPT, xAI: authorization page and
// token endpoint with PKCE; OpenRouter: its auth page and key endpoint). It hands out codes on its
// pages and issues tokens or keys only for codes it handed out, once each; everything else is refused.
package standin.auth;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import standin.app.StandinHttp;

/**
 * Serves the providers' sign-in endpoints on a StandinHttp server. The /authorize and /auth pages
 * store a Grant under a fresh random code and redirect back at once. The /token and
 * /api/v1/auth/keys endpoints remove that Grant before checking it and the PKCE verifier, so each
 * code is spent by its first exchange even when that exchange fails. Each token or key handed out
 * is recorded in issued for isIssued.
 */
public final class OAuthProviderStandin extends StandinHttp {
    private static final class Grant {
        final String clientId;
        final String redirectUri;
        final String challenge;

        Grant(String clientId, String redirectUri, String challenge) {
            this.clientId = clientId;
            this.redirectUri = redirectUri;
            this.challenge = challenge;
        }
    }

    private final Map<String, Grant> grants = new ConcurrentHashMap<>();
    private final Set<String> issued = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();

    public OAuthProviderStandin() throws IOException {
        super();
    }

    /** True for a token or key this service issued. */
    public boolean isIssued(String token) {
        return issued.contains(token);
    }

    @Override
    protected void handle(HttpExchange exchange, String path) throws IOException {
        switch (path) {
            case "/authorize": {
                // The user signs in and agrees: back to the app with a fresh code.
                Map<String, String> q = query(exchange);
                String redirectUri = q.get("redirect_uri");
                if (redirectUri == null || !"code".equals(q.get("response_type")) || q.get("client_id") == null) {
                    send(exchange, 400, "text/plain", "invalid_request");
                    return;
                }
                // No sign-in or consent page is shown here: the request is redirected straight
                // back with a code, while a provider's real page first asks the user.
                String code = newCode(q.get("client_id"), redirectUri, q.get("code_challenge"));
                String state = q.get("state");
                redirect(exchange, redirectUri + "?code=" + code + (state != null ? "&state=" + enc(state) : ""));
                return;
            }
            case "/token": {
                Map<String, String> form = parse(body(exchange));
                Grant grant = grants.remove(String.valueOf(form.get("code")));
                if (!"authorization_code".equals(form.get("grant_type")) || grant == null
                        || !grant.clientId.equals(form.get("client_id"))
                        || !grant.redirectUri.equals(form.get("redirect_uri"))
                        || !verifierMatches(grant, form.get("code_verifier"))) {
                    sendJson(exchange, 400, "error", "invalid_grant", "error_description", "The code is not valid");
                    return;
                }
                // Tokens issued here never expire despite expires_in, and no refresh_token grant
                // is taken, unlike an OAuth token endpoint that hands out refresh tokens.
                String token = issue("at-");
                sendJson(exchange, 200, "access_token", token, "token_type", "Bearer",
                        "refresh_token", issue("rt-"), "expires_in", 3600);
                return;
            }
            case "/auth": {
                // OpenRouter's page: back to the callback with a code tied to the PKCE challenge.
                Map<String, String> q = query(exchange);
                String callback = q.get("callback_url");
                if (callback == null) {
                    send(exchange, 400, "text/plain", "callback_url missing");
                    return;
                }
                redirect(exchange, callback + "?code=" + newCode("", callback, q.get("code_challenge")));
                return;
            }
            case "/api/v1/auth/keys": {
                try {
                    JSONObject request = new JSONObject(body(exchange));
                    Grant grant = grants.remove(request.optString("code"));
                    if (grant == null || !verifierMatches(grant, request.optString("code_verifier", null))) {
                        send(exchange, 403, "application/json",
                                new JSONObject().put("error", new JSONObject().put("code", 403).put("message", "Invalid code")).toString());
                        return;
                    }
                    sendJson(exchange, 200, "key", issue("sk-or-v1-"));
                } catch (JSONException e) {
                    send(exchange, 400, "application/json", "{\"error\":{\"code\":400,\"message\":\"Bad JSON\"}}");
                }
                return;
            }
            default:
                send(exchange, 404, "text/plain", "not found");
        }
    }

    private String newCode(String clientId, String redirectUri, String challenge) {
        String code = randomString();
        grants.put(code, new Grant(clientId, redirectUri, challenge));
        return code;
    }

    private String issue(String prefix) {
        String token = prefix + randomString();
        issued.add(token);
        return token;
    }

    private static boolean verifierMatches(Grant grant, String verifier) {
        if (grant.challenge == null) {
            return true;
        }
        if (verifier == null) {
            return false;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest).equals(grant.challenge);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomString() {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String enc(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers a JSON object made of name/value pairs. */
    static void sendJson(HttpExchange exchange, int status, Object... pairs) throws IOException {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                json.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        send(exchange, status, "application/json", json.toString());
    }
}
