// Stand-in for Telegram's phone sign-in service: send_password takes a phone number, "sends" it a
// login code (kept here, read with codeFor) and answers the code's hash; login turns phone, hash
// and the right code into a session token. Bad numbers, hashes and codes are refused.
package standin.auth;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import standin.app.StandinHttp;

public final class TelegramAuthStandin extends StandinHttp {
    private final Map<String, String[]> pending = new ConcurrentHashMap<>();
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();

    public TelegramAuthStandin() throws IOException {
        super();
    }

    /** The login code last sent to the phone, as the phone would show it; null if none. */
    public String codeFor(String phone) {
        String[] sent = pending.get(phone);
        return sent != null ? sent[1] : null;
    }

    public boolean isIssuedToken(String token) {
        return sessions.contains(token);
    }

    @Override
    protected void handle(HttpExchange exchange, String path) throws IOException {
        Map<String, String> form = parse(body(exchange));
        String phone = form.get("phone");
        if ("/auth/send_password".equals(path)) {
            if (phone == null || !phone.matches("\\+?[0-9]{7,15}")) {
                send(exchange, 400, "text/plain", "Invalid phone number");
                return;
            }
            String hash = UUID.randomUUID().toString().replace("-", "");
            pending.put(phone, new String[] {hash, String.valueOf(10000 + random.nextInt(90000))});
            OAuthProviderStandin.sendJson(exchange, 200, "random_hash", hash);
        } else if ("/auth/login".equals(path)) {
            String[] sent = phone != null ? pending.get(phone) : null;
            if (sent == null || !sent[0].equals(form.get("random_hash")) || !sent[1].equals(form.get("password"))) {
                send(exchange, 400, "text/plain", "Invalid confirmation code");
                return;
            }
            pending.remove(phone);
            String token = UUID.randomUUID().toString();
            sessions.add(token);
            OAuthProviderStandin.sendJson(exchange, 200, "token", token);
        } else {
            send(exchange, 404, "text/plain", "not found");
        }
    }
}
