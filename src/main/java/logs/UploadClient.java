package logs;

import endpoints.Endpoints;

import helpers.AsyncUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import strings.UrlBuilder;

/**
 * Sends a log file to the SDK server as a multipart POST and returns the server's answer.
 */
public class UploadClient {
    private static final String BOUNDARY = "----FeedbackLogBoundary";

    /**
     * @param filePath the log file
     * @param logId    the id the log is filed under on the server
     * @return the response body, or null when the server answers with an error status
     */
    public byte[] upload(String filePath, String logId) throws IOException {
        File file = new File(filePath);
        String url = UrlBuilder.joinUrl(new StringBuilder(), Endpoints.baseUrl, Endpoints.uploadLog);
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            try (OutputStream out = conn.getOutputStream()) {
                writeText(out, "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"logId\"\r\n\r\n"
                        + (logId == null ? "" : logId) + "\r\n");
                writeText(out, "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                        + file.getName() + "\"\r\nContent-Type: text/plain\r\n\r\n");
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                writeText(out, "\r\n--" + BOUNDARY + "--\r\n");
            }
            if (conn.getResponseCode() / 100 != 2) {
                return null;
            }
            String body = AsyncUtils.readStream(conn.getInputStream());
            return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
        } finally {
            conn.disconnect();
        }
    }

    private static void writeText(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }
}
