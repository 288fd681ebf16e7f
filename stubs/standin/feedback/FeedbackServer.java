// Stands in for the feedback SDK's server (its web pages, the log upload and the request-data
// query), which cannot be reached from here. Listens on 127.0.0.1 only; runs and tests point the
// SDK at it with -Dclawbuddy.feedback.url=http://127.0.0.1:<port>/
package standin.feedback;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FeedbackServer implements AutoCloseable {
    private final HttpServer server;
    /** Uploaded logs by log id: the file content. */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Whether request data answers that the page should open redirected. */
    public volatile boolean redirect;

    public FeedbackServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/sdk/uploadLog", this::uploadLog);
        server.createContext("/sdk/requestData", this::requestData);
        server.createContext("/", this::page);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** multipart/form-data with the fields logId and file; answers with the stored size. */
    private void uploadLog(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (!"POST".equals(exchange.getRequestMethod()) || at < 0) {
            send(exchange, 400, "{\"code\":400,\"msg\":\"multipart POST expected\"}");
            return;
        }
        String boundary = "--" + type.substring(at + "boundary=".length());
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
        String logId = null;
        byte[] file = null;
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            if (headers.contains("name=\"logId\"")) {
                logId = value;
            } else if (headers.contains("name=\"file\"")) {
                file = value.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        if (file == null) {
            send(exchange, 400, "{\"code\":400,\"msg\":\"no file\"}");
            return;
        }
        uploads.put(logId == null ? "" : logId, file);
        send(exchange, 200, "{\"code\":0,\"logId\":\"" + (logId == null ? "" : logId) + "\",\"size\":" + file.length + "}");
    }

    /** Answers {"data": redirect} to a client that sends its device headers. */
    private void requestData(HttpExchange exchange) throws IOException {
        readAll(exchange.getRequestBody());
        if (exchange.getRequestHeaders().getFirst("FB-MODEL") == null) {
            send(exchange, 400, "{\"code\":400,\"msg\":\"FB-MODEL header missing\"}");
            return;
        }
        send(exchange, 200, "{\"code\":0,\"data\":" + redirect + "}");
    }

    /** The feedback and notice pages, with the script functions the activity calls. */
    private void page(HttpExchange exchange) throws IOException {
        readAll(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        if (!path.startsWith("/feedback") && !path.startsWith("/notice") && !path.startsWith("/onlineCustomer")) {
            send(exchange, 404, "{\"code\":404,\"msg\":\"no page " + path + "\"}");
            return;
        }
        String title = path.startsWith("/notice") ? "Notice" : "Feedback";
        String html = "<!DOCTYPE html><html><head><title>" + title + "</title></head><body>"
                + "<h1>" + title + "</h1><p id=\"route\">home</p><textarea></textarea>"
                + "<script>var route='home';"
                + "function isHome(){return route==='home';}"
                + "function h5Route(){route='home';document.getElementById('route').textContent=route;}"
                + "function setWebInputState(shown){document.body.dataset.input=shown;}"
                + "</script></body></html>";
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        send(exchange, 200, html);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (!exchange.getResponseHeaders().containsKey("Content-Type")) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the stand-in until killed: {@code FeedbackServer [port]} (0 or none: any free port). */
    public static void main(String[] args) throws Exception {
        FeedbackServer server = new FeedbackServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
        Thread.currentThread().join();
    }
}
