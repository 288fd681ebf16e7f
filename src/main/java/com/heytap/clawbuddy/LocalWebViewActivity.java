/*
 * Reads the HTML file named by the intent on a single background thread, or builds a short error
 * page if the read fails, then hands the text and a folder-based URL back to the WebView's thread.
 * The reader thread lives as long as the activity and is stopped in onDestroy.
 */
package com.heytap.clawbuddy;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.heytap.clawbuddy.databinding.ActivityLocalWebviewBinding;
import com.heytap.clawbuddy.foundation.feedback.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows the local HTML file at {@link #EXTRA_PATH}, read off the main thread and loaded with its
 * folder as base so that its relative links resolve.
 */
public class LocalWebViewActivity extends AppCompatActivity {
    public static final String EXTRA_PATH = "path";
    private static final String TAG = "LocalWebView";

    /**
     * One worker thread per screen, so reads run one at a time and never block the main thread.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private ActivityLocalWebviewBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocalWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);

        String path = getIntent().getStringExtra(EXTRA_PATH);
        // Without a path nothing is read and the view stays blank.
        if (path != null) {
            // The view is taken into a local so the background task does not read the binding
            // field.
            WebView webView = binding.webView;
            executor.execute(() -> {
                File file = new File(path);
                String baseUrl = Uri.fromFile(file.getAbsoluteFile().getParentFile()) + "/";
                String content;
                try {
                    content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    Log.e(TAG, "Cannot read " + path, e);
                    // The file name is HTML-escaped so that characters in it show as text, not
                    // markup.
                    content = "<p>Cannot open " + TextUtils.htmlEncode(file.getName()) + "</p>";
                }
                webView.post(new feedback.DispatchRunnable(webView, baseUrl, content, 3));
            });
        }
    }

    /** Loads the HTML into the view; relative links resolve against baseUrl. */
    public static void loadContent(WebView webView, String baseUrl, String html) {
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
    }

    @Override
    protected void onDestroy() {
        // shutdownNow also interrupts a read that is still running and drops any queued task.
        executor.shutdownNow();
        super.onDestroy();
    }
}
