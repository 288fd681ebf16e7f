// Stand-in for the community skill hub's HTTP API (a Convex deployment), which the skill detail
// sheet calls: POST /api/query {"path":"skills:getBySlug","args":{"slug"}} answers the skill with
// its latest version, POST /api/action {"path":"skills:getReadme","args":{"versionId"}} answers
// that version's README. It holds a small set of skills; an unknown slug, version, function or
// path is an error. Listens on 127.0.0.1 only (ephemeral port unless one is given).
package standin.skillhub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The constructor fills the slug and version maps before the server starts, and nothing else
 * writes to them. Each request runs handle, where any runtime or JSON failure becomes a 500 error
 * body, and the exchange is always closed afterwards.
 */
public final class SkillHubStandIn implements Closeable {

    /** One skill the hub holds, with its latest version and that version's README. */
    private static final class Skill {
        final String id;
        final String slug;
        final String displayName;
        final String summary;
        final long downloads;
        final String versionId;
        final String version;
        final String readme;

        Skill(int n, String slug, String displayName, String summary, long downloads,
              String version, String readme) {
            this.id = "skills:" + n;
            this.slug = slug;
            this.displayName = displayName;
            this.summary = summary;
            this.downloads = downloads;
            // The version id joins the skill number and the version, e.g. "skillVersions:1-1.2.0"
            // for the weather skill; getReadme needs this exact text.
            this.versionId = "skillVersions:" + n + "-" + version;
            this.version = version;
            this.readme = readme;
        }
    }

    private final Map<String, Skill> bySlug = new LinkedHashMap<>();
    private final Map<String, Skill> byVersion = new LinkedHashMap<>();
    private final HttpServer server;

    public SkillHubStandIn() throws IOException {
        this(0);
    }

    public SkillHubStandIn(int port) throws IOException {
        add(new Skill(1, "weather-report", "Weather Report",
                "Reports the forecast for a city", 1284, "1.2.0",
                "# Weather Report\n\nAsk for the weather in a city and get a three-day forecast.\n\n"
                        + "## Usage\n\n- \"What's the weather in Lisbon?\"\n- \"Will it rain tomorrow?\"\n"));
        add(new Skill(2, "git-summary", "Git Summary",
                "Summarises the recent commits of a repository", 342, "0.3.1",
                "# Git Summary\n\nReads `git log` of the current repository and writes a short summary "
                        + "of what changed.\n"));
        add(new Skill(3, "unit-converter", "Unit Converter",
                "Converts between metric and imperial units", 0, "1.0.0",
                "# Unit Converter\n\nConverts lengths, weights and temperatures.\n"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException | JSONException e) {
                send(exchange, 500, error("Server error: " + e));
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    private void add(Skill skill) {
        bySlug.put(skill.slug, skill);
        byVersion.put(skill.versionId, skill);
    }

    /** The base URL to give the app as clawbuddy.convex.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException, JSONException {
        String path = exchange.getRequestURI().getPath();
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, error("Only POST is allowed"));
            return;
        }
        JSONObject request;
        try {
            request = new JSONObject(read(exchange.getRequestBody()));
        } catch (JSONException e) {
            send(exchange, 400, error("Malformed JSON body"));
            return;
        }
        String function = request.optString("path", "");
        JSONObject args = request.optJSONObject("args");
        if (args == null) {
            args = new JSONObject();
        }
        // Both the path and the function must match. A known function sent to the other path, or
        // an unknown function, gets 404 "Could not find function".
        if ("/api/query".equals(path) && "skills:getBySlug".equals(function)) {
            Skill skill = bySlug.get(args.optString("slug", ""));
            if (skill == null) {
                send(exchange, 400, error("Skill not found: " + args.optString("slug", "")));
                return;
            }
            JSONObject value = new JSONObject()
                    .put("_id", skill.id)
                    .put("slug", skill.slug)
                    .put("displayName", skill.displayName)
                    .put("summary", skill.summary)
                    .put("stats", new JSONObject().put("downloads", skill.downloads))
                    .put("latestVersion", new JSONObject()
                            .put("_id", skill.versionId)
                            .put("version", skill.version));
            send(exchange, 200, new JSONObject().put("status", "success").put("value", value));
        } else if ("/api/action".equals(path) && "skills:getReadme".equals(function)) {
            Skill skill = byVersion.get(args.optString("versionId", ""));
            if (skill == null) {
                send(exchange, 400, error("Version not found: " + args.optString("versionId", "")));
                return;
            }
            JSONObject value = new JSONObject().put("path", "README.md").put("text", skill.readme);
            send(exchange, 200, new JSONObject().put("status", "success").put("value", value));
        } else if ("/api/query".equals(path) || "/api/action".equals(path)) {
            send(exchange, 404, error("Could not find function: " + function));
        } else {
            send(exchange, 404, error("No route: " + path));
        }
    }

    private static JSONObject error(String message) {
        try {
            return new JSONObject().put("status", "error").put("errorMessage", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static void send(HttpExchange exchange, int status, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Runs the hub until stopped: {@code SkillHubStandIn [port]}. */
    public static void main(String[] args) throws IOException {
        SkillHubStandIn hub = new SkillHubStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Skill hub stand-in at " + hub.url() + " (skills: "
                + String.join(", ", hub.bySlug.keySet()) + ")");
        System.out.println("Point the app at it with -Dclawbuddy.convex.url=" + hub.url());
    }
}
