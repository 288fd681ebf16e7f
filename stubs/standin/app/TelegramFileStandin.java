// Stand-in for Telegram's file API: getFile resolves a file id to its path for an accepted token,
// and /file/bot<token>/<path> serves the file's bytes. Unknown tokens and file ids are refused.
package standin.app;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public final class TelegramFileStandin extends StandinHttp {
    private final Predicate<String> tokenCheck;
    private final Map<String, String> pathsById = new ConcurrentHashMap<>();
    private final Map<String, byte[]> filesByPath = new ConcurrentHashMap<>();

    /** tokenCheck tells the tokens the sign-in service issued. */
    public TelegramFileStandin(Predicate<String> tokenCheck) throws IOException {
        super();
        this.tokenCheck = tokenCheck;
    }

    public void addFile(String fileId, String fileName, byte[] bytes) {
        String path = "documents/file_" + pathsById.size() + "_" + fileName;
        pathsById.put(fileId, path);
        filesByPath.put(path, bytes);
    }

    @Override
    protected void handle(HttpExchange exchange, String path) throws IOException {
        boolean download = path.startsWith("/file/bot");
        String rest = path.substring(download ? 9 : Math.min(4, path.length()));
        int slash = rest.indexOf('/');
        if ((!download && !path.startsWith("/bot")) || slash < 0 || !tokenCheck.test(rest.substring(0, slash))) {
            send(exchange, 401, "application/json", "{\"ok\":false,\"error_code\":401,\"description\":\"Unauthorized\"}");
            return;
        }
        String tail = rest.substring(slash + 1);
        if (download) {
            byte[] bytes = filesByPath.get(tail);
            if (bytes == null) {
                send(exchange, 404, "text/plain", "not found");
            } else {
                send(exchange, 200, "application/octet-stream", bytes);
            }
            return;
        }
        // file_id is read only from the query string here, while Telegram's Bot API also takes it
        // from a form or JSON body; any method other than getFile gets this 400, where Telegram
        // answers 404 Not Found.
        String fileId = query(exchange).get("file_id");
        String filePath = "getFile".equals(tail) && fileId != null ? pathsById.get(fileId) : null;
        if (filePath == null) {
            send(exchange, 400, "application/json", "{\"ok\":false,\"error_code\":400,\"description\":\"Bad Request: invalid file_id\"}");
            return;
        }
        try {
            send(exchange, 200, "application/json", new JSONObject().put("ok", true).put("result", new JSONObject()
                    .put("file_id", fileId).put("file_path", filePath).put("file_size", filesByPath.get(filePath).length))
                    .toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
