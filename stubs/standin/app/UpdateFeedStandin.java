// Stand-in for the app's update feed: serves the newest of the releases published to it as
// latest.json (versionCode, versionName, url of its package).
package standin.app;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Releases sort by versionCode; /latest.json answers the highest, its name and a /download URL on
 * this server, else 404, as other paths do.
 */
public final class UpdateFeedStandin extends StandinHttp {
    private final ConcurrentSkipListMap<Long, String> releases = new ConcurrentSkipListMap<>();

    public UpdateFeedStandin() throws IOException {
        super();
    }

    public void publish(long versionCode, String versionName) {
        releases.put(versionCode, versionName);
    }

    @Override
    protected void handle(HttpExchange exchange, String path) throws IOException {
        if ("/latest.json".equals(path)) {
            Map.Entry<Long, String> latest = releases.lastEntry();
            if (latest == null) {
                send(exchange, 404, "application/json", "{\"error\":\"no release\"}");
                return;
            }
            try {
                send(exchange, 200, "application/json", new JSONObject()
                        .put("versionCode", latest.getKey())
                        .put("versionName", latest.getValue())
                        .put("url", url("/download/" + latest.getKey() + ".apk")).toString());
            } catch (JSONException e) {
                throw new IOException(e);
            }
        } else {
            send(exchange, 404, "text/plain", "not found");
        }
    }
}
