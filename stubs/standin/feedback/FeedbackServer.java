// Stands in for the feedback SDK's server (its web pages, the log upload and the request-data
// query), which cannot be reached from here. Listens on 127.0.0.1 only, over HTTPS (the SDK's
// request-data call insists on it) with a certificate for 127.0.0.1 that keytool makes at start;
// runs and tests point the SDK at it with -Dclawbuddy.feedback.url=https://127.0.0.1:<port>/ and
// trust that certificate (clientSocketFactory(), or the key store file as javax.net.ssl.trustStore).
package standin.feedback;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Runs an HTTPS server on the loopback address with a fresh self-signed EC certificate, which
 * keytool writes to a temporary PKCS12 store. The same store feeds both the server's key manager
 * and the trust manager behind clientSocketFactory, so clients using that factory accept the
 * certificate. Uploaded multipart logs are kept in memory in uploads by log id. requestData
 * answers the settable data flag to callers that send an FB-MODEL header, and paths under
 * /feedback, /notice and /onlineCustomer get one small HTML page. close stops the server and
 * deletes the store and its folder.
 */
public final class FeedbackServer implements AutoCloseable {
    private static final String PASSWORD = "standin";

    private final HttpsServer server;
    private final SSLContext sslContext;
    /** PKCS12 key store with the server's key and certificate (password "standin"). */
    public final File keyStore;
    /** Uploaded logs by log id: the file content. */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** The request-data answer ("data"); false makes the SDK open the page redirected. */
    public volatile boolean data = true;

    public FeedbackServer(int port) throws Exception {
        keyStore = new File(Files.createTempDirectory("feedback-standin").toFile(), "standin.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "standin", "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=127.0.0.1",
                "-ext", "san=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", keyStore.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        readAll(keytool.getInputStream());
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            store.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keys.init(store, PASSWORD.toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        trust.init(store);
        sslContext = SSLContext.getInstance("TLS", "SunJSSE");
        sslContext.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext("/sdk/uploadLog", this::uploadLog);
        server.createContext("/sdk/requestData", this::requestData);
        server.createContext("/", this::page);
        server.start();
    }

    public String url() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** A client socket factory that trusts this server's certificate. */
    public SSLSocketFactory clientSocketFactory() {
        return sslContext.getSocketFactory();
    }

    @Override
    public void close() {
        server.stop(0);
        keyStore.delete();
        keyStore.getParentFile().delete();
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

    /** Answers {"data": data} to a client that sends its device headers. */
    private void requestData(HttpExchange exchange) throws IOException {
        readAll(exchange.getRequestBody());
        if (exchange.getRequestHeaders().getFirst("FB-MODEL") == null) {
            send(exchange, 400, "{\"code\":400,\"msg\":\"FB-MODEL header missing\"}");
            return;
        }
        send(exchange, 200, "{\"code\":0,\"data\":" + data + "}");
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
        System.out.println(server.url() + " trust store: " + server.keyStore + " (password " + PASSWORD + ")");
        Thread.currentThread().join();
    }
}
