// Stand-in for the WebView engine that shows the search site to PerplexityClient: under Robolectric
// no page loads and no script runs, so this shadow of android.webkit.WebView plays the site's pages
// (PerplexitySite). Register it with @Config(shadows = ShadowPerplexityWebView.class); URLs of other
// hosts keep Robolectric's plain ShadowWebView behaviour.
package standin.perplexity;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.heytap.clawbuddy.platforms.perplexity.PerplexityClient;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class ShadowPerplexityWebView extends ShadowWebView {

    /** Scripts run off the main thread and call the Java bridges from there, as in a real WebView. */
    private static final ExecutorService SCRIPT_THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "perplexity-page");
        t.setDaemon(true);
        return t;
    });

    @RealObject
    private WebView realView;

    /** The address the page shows; the site moves it with history.pushState. */
    private volatile String location;

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
        if (!PerplexitySite.serves(url)) {
            return;
        }
        location = url;
        new Handler(Looper.getMainLooper()).post(() -> {
            WebViewClient client = getWebViewClient();
            if (client != null) {
                client.onPageStarted(realView, url, null);
                client.onPageFinished(realView, url);
            }
        });
    }

    @Implementation
    @Override
    protected String getUrl() {
        String shown = location;
        return shown != null ? shown : super.getUrl();
    }

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        super.evaluateJavascript(script, resultCallback);
        final String page = location;
        if (script == null || !PerplexitySite.serves(page)) {
            return;
        }
        Object nativeBridge = getJavascriptInterface("PerplexityNative");
        Object streamBridge = getJavascriptInterface("PerplexityStream");
        SCRIPT_THREAD.execute(() -> {
            PerplexitySite.run(script, this,
                    nativeBridge instanceof PerplexityClient.Bridge ? (PerplexityClient.Bridge) nativeBridge : null,
                    streamBridge instanceof PerplexityClient.StreamBridge
                            ? (PerplexityClient.StreamBridge) streamBridge : null);
            if (resultCallback != null) {
                // An async function evaluates to a Promise, which reaches Java as "{}".
                String value = script.startsWith("(async") ? "{}" : "null";
                new Handler(Looper.getMainLooper()).post(() -> resultCallback.onReceiveValue(value));
            }
        });
    }

    String location() {
        return location;
    }

    /** history.pushState of the page: the address changes without a load. */
    void pushState(String url) {
        location = url;
    }
}
