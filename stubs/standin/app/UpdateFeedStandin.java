// Stand-in for the app's update feed: serves the newest of the releases published to it as
// latest.json (versionCode, versionName, url) and each release's package under /download/.
package standin.app;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public final class UpdateFeedStandin extends StandinHttp {
    private final ConcurrentSkipListMap<Long, Object[]> releases = new ConcurrentSkipListMap<>();

    public UpdateFeedStandin() throws IOException {
        super();
    }

    public void publish(long versionCode, String versionName, byte[] apk) {
        releases.put(versionCode, new Object[] {versionName, apk});
    }

    @Override
    protected void handle(HttpExchange exchange, String path) throws IOException {
        if ("/latest.json".equals(path)) {
            Map.Entry<Long, Object[]> latest = releases.lastEntry();
            if (latest == null) {
                send(exchange, 404, "application/json", "{\"error\":\"no release\"}");
                return;
            }
            try {
                send(exchange, 200, "application/json", new JSONObject()
                        .put("versionCode", latest.getKey())
                        .put("versionName", latest.getValue()[0])
                        .put("url", url("/download/" + latest.getKey() + ".apk")).toString());
            } catch (JSONException e) {
                throw new IOException(e);
            }
        } else if (path.startsWith("/download/") && path.endsWith(".apk")) {
            Object[] release;
            try {
                release = releases.get(Long.parseLong(path.substring(10, path.length() - 4)));
            } catch (NumberFormatException e) {
                release = null;
            }
            if (release == null) {
                send(exchange, 404, "text/plain", "not found");
            } else {
                send(exchange, 200, "application/vnd.android.package-archive", (byte[]) release[1]);
            }
        } else {
            send(exchange, 404, "text/plain", "not found");
        }
    }
}
