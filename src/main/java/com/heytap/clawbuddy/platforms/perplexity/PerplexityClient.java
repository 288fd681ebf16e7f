/*
 * Drives Perplexity from one hidden WebView that is sized but never attached, running scripts
 * inside the page so that requests carry the WebView's stored cookies. Blocking calls (auth check,
 * search, one-shot Computer task, each Computer poll) hold searchLock and go through
 * runJsBlocking. runJsBlocking numbers the script's onResult and onError calls and waits on a
 * shared latch that the Bridge releases. Streamed search runs on its own executor and reports
 * through StreamBridge callbacks keyed by request id. An observable Computer session runs on a
 * second executor: it submits a prompt, polls the task thread and emits JSON events to a listener.
 * Two activity flags keep a stream and a session from running at once, and initialize must come
 * first, since the blocking paths throw without a context.
 */
package com.heytap.clawbuddy.platforms.perplexity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.heytap.clawbuddy.foundation.feedback.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Perplexity.ai client that drives a hidden desktop-UA WebView under the
 * user's own session cookies: blocking and streamed search, plus Perplexity
 * Computer tasks (one-shot and observable sessions).
 */
public class PerplexityClient {

    private static final String TAG = "PerplexityClient";

    /**
     * Origin the WebView loads when it is created; pageReady is set by any finished URL containing
     * perplexity.ai, not only this one.
     */
    private static final String BASE_URL = "https://www.perplexity.ai/";
    /** Perplexity Computer (agentic task) mode. */
    private static final String COMPUTER_URL = BASE_URL + "computer";
    /**
     * Preference file for the cached connection: a boolean flag plus the email, username and tier
     * stored by saveConnection, including after each successful live auth check.
     */
    private static final String PREFS_NAME = "perplexity_prefs";
    private static final String KEY_CONNECTED = "connected";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_TIER = "tier";

    /**
     * Names under which the two bridge objects are exposed to page scripts. runJsBlocking rewrites
     * calls spelled exactly PerplexityNative.onResult( and PerplexityNative.onError(, so blocking
     * scripts must call the bridge in that form.
     */
    private static final String BRIDGE_NAME = "PerplexityNative";
    /**
     * Stream scripts call through this name with the request id as first argument; these calls are
     * not renumbered by runJsBlocking.
     */
    private static final String STREAM_BRIDGE_NAME = "PerplexityStream";
    /**
     * Limit for the 100 ms polling loop on pageReady; the other three are latch waits for the auth
     * script, a normal search and a deep-research search.
     */
    private static final long PAGE_READY_TIMEOUT_MS = 15_000L;
    private static final long AUTH_TIMEOUT_MS = 20_000L;
    private static final long SEARCH_TIMEOUT_MS = 45_000L;
    private static final long DEEP_RESEARCH_TIMEOUT_MS = 120_000L;

    /** Upper bound for the blocking one-shot Computer task poll. */
    private static final long COMPUTER_TIMEOUT_MS = 180_000L;
    /**
     * Java-side wait for the submit script. The script's own deadline is derived from it as max(20
     * 000 - 15 000, 15 000) = 15 000 ms, so the script reports its own failure about 5 s before
     * this wait ends.
     */
    private static final long COMPUTER_SUBMIT_TIMEOUT_MS = 20_000L;
    /**
     * Wait for a single snapshot read in the session loop; a timeout there is only logged and the
     * loop polls again after one interval.
     */
    private static final long COMPUTER_POLL_ONCE_TIMEOUT_MS = 20_000L;
    /** Session poll cadence (ms). */
    private static final long COMPUTER_POLL_INTERVAL_MS = 3_000L;
    /**
     * How long a session must keep reporting "done" with unchanged entries
     * before the final result is delivered.
     */
    private static final long COMPUTER_DONE_GRACE_MS = 6_000L;
    /** Safety cap on the total runtime of an observable Computer session. */
    private static final long COMPUTER_SESSION_MAX_MS = 30L * 60_000L;

    /** Desktop UA string used by the hidden WebView. */
    private static final String DESKTOP_USER_AGENT =
            "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 "
                    + "(KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36";

    /**
     * Lazily created process-wide instance; every field below is shared by all callers of it.
     */
    private static PerplexityClient instance;

    /**
     * Created, read and evaluated only inside runnables posted to mainHandler; null until the
     * first ensureWebView.
     */
    private WebView webView;
    /**
     * Null until initialize, in which case the connection getters return false or empty strings
     * and saveConnection does nothing.
     */
    private SharedPreferences prefs;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Serializes every runJsBlocking call, because they share the latch, result and error fields,
     * and also guards page loading before a streamed search.
     */
    private final Object searchLock = new Object();

    /**
     * Latch of the newest runJsBlocking call, replaced for each call and counted down by
     * deliverResult or deliverError.
     */
    private volatile CountDownLatch latch;
    /**
     * Written by the bridge before the latch is released and read by the waiter after await
     * returns; reset to null at the start of each call.
     */
    private volatile String resultJson;
    private volatile String errorMessage;
    private volatile long scriptCall; // number of the blocking script whose reports are taken
    /**
     * Set once any perplexity.ai page finishes and never cleared, so later calls skip the wait
     * even if the page has since navigated elsewhere.
     */
    private volatile boolean pageReady = false;

    // Streamed search & Computer session state
    private volatile SearchStreamListener searchStreamListener;
    private volatile String searchStreamReqId = ""; // the single live stream's request id
    /** Serializes the single in-flight streamed search through the hidden WebView. */
    private final ExecutorService searchStreamExecutor = Executors.newSingleThreadExecutor();
    /**
     * True from a successful startSearchStream until the matching done or error delivery; its
     * compareAndSet admits one stream at a time, and Computer starts refuse while it is set.
     */
    private final AtomicBoolean searchStreamActive = new AtomicBoolean(false);
    /** Runs the single Perplexity Computer session loop. */
    private final ExecutorService computerExecutor = Executors.newSingleThreadExecutor();
    /**
     * Claimed by compareAndSet in startComputerSession and cleared in the session loop's finally
     * block; steer and answerPrompt do nothing while it is false.
     */
    private final AtomicBoolean computerSessionActive = new AtomicBoolean(false);
    /** Set by {@link #stopComputerSession} to end the session loop. */
    private final AtomicBoolean computerExitRequested = new AtomicBoolean(false);
    /**
     * Read afresh for every emitted event, so a listener set or replaced mid-session receives the
     * following events.
     */
    private volatile ComputerSessionListener computerSessionListener;
    /**
     * Task id from the submit script, published once the session has one and cleared at each
     * start; progress events carry it as their task id.
     */
    private volatile String computerTaskId;
    /**
     * Taken from getApplicationContext, so the WebView and preferences are not tied to the context
     * object passed to initialize.
     */
    private Context appContext;
    /**
     * Latch of a pending loadComputerPageBlocking call, released by onPageFinished for a /computer
     * URL or directly by loadComputerPage; null when no load is awaited.
     */
    private volatile CountDownLatch computerPageLatch;

    /**
     * Wait for the Computer page to load, then a fixed pause after it loads before any script
     * touches the composer.
     */
    private static final long COMPUTER_PAGE_READY_TIMEOUT_MS = 30_000L;
    private static final long COMPUTER_PAGE_SETTLE_MS = 1_500L;

    /** Fixed layout size of the never-attached WebView. */
    private static final int OFFSCREEN_WIDTH_PX = 1080;
    private static final int OFFSCREEN_HEIGHT_PX = 1920;

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized PerplexityClient getInstance() {
        if (instance == null) {
            instance = new PerplexityClient();
        }
        return instance;
    }

    /**
     * Stores the application context and preferences; the WebView itself is
     * created lazily on first use.
     */
    public void initialize(final Context context) {
        // A null context is ignored. Later calls only fill in what is still missing, so the first
        // application context and preferences are kept.
        if (context == null) return;
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
        if (prefs == null) {
            prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        Log.d(TAG, "PerplexityClient initialized");
    }

    // ========================================================================
    //  Connection state
    // ========================================================================

    public boolean isConnectedCached() {
        // Reads only the stored flag, with no network check; false before initialize or after
        // clearConnection.
        return prefs != null && prefs.getBoolean(KEY_CONNECTED, false);
    }

    public String getEmail() {
        // Empty before initialize or when nothing has been saved; the same holds for username and
        // tier.
        return prefs != null ? prefs.getString(KEY_EMAIL, "") : "";
    }

    public String getUsername() {
        return prefs != null ? prefs.getString(KEY_USERNAME, "") : "";
    }

    public String getTier() {
        return prefs != null ? prefs.getString(KEY_TIER, "") : "";
    }

    public void saveConnection(String email, String username, String tier) {
        // Marks the connection live and stores the profile fields with null mapped to empty; apply
        // writes asynchronously.
        if (prefs == null) return;
        prefs.edit()
                .putBoolean(KEY_CONNECTED, true)
                .putString(KEY_EMAIL, email != null ? email : "")
                .putString(KEY_USERNAME, username != null ? username : "")
                .putString(KEY_TIER, tier != null ? tier : "")
                .apply();
        Log.d(TAG, "Perplexity connection saved (tier=" + (tier != null ? tier : "?") + ")");
    }

    public void clearConnection() {
        // Clears the flag, so search, runComputerTask and startSearchStream refuse to run until a
        // later saveConnection. The WebView's cookies are left untouched.
        if (prefs != null) {
            prefs.edit()
                    .putBoolean(KEY_CONNECTED, false)
                    .remove(KEY_EMAIL)
                    .remove(KEY_USERNAME)
                    .remove(KEY_TIER)
                    .apply();
        }
        Log.d(TAG, "Perplexity connection cleared");
    }

    /** Ensures cookie changes are persisted to disk. */
    public void flushCookies() {
        try {
            // Writes the CookieManager's in-memory cookies to storage; any failure is only logged.
            CookieManager.getInstance().flush();
        } catch (Exception e) {
            Log.e(TAG, "Cookie flush failed: " + e.getMessage());
        }
    }

    // ========================================================================
    //  Auth
    // ========================================================================

    /**
     * Checks the live session; falls back to the cached connection flag when
     * the live check fails.
     */
    public boolean isAuthenticated() {
        // Holds searchLock because the live check goes through runJsBlocking. Any failure,
        // including a page-load timeout, falls back to the cached flag, while a reply without a
        // user returns false and leaves the cache as it is.
        synchronized (searchLock) {
            try {
                return verifyLiveAuthenticated();
            } catch (Exception e) {
                Log.w(TAG, "Live auth check failed; using cached state: " + e.getMessage());
                return isConnectedCached();
            }
        }
    }

    /**
     * Reads {@code /api/auth/session} inside the page and stores the user's
     * email, username and tier when a user is present.
     */
    private boolean verifyLiveAuthenticated() throws PerplexityException {
        // The fetch runs inside the page and depends on its cookies, so the page must be loaded
        // first.
        ensurePageReadyBlocking();

        try {
            // The script reports {user: ...} when the session JSON has a user, and {} otherwise; a
            // failed fetch arrives through onError and surfaces here as a PerplexityException.
            String json = runJsBlocking(buildAuthSessionJs(), AUTH_TIMEOUT_MS);
            JSONObject data = new JSONObject(json);
            JSONObject user = data.optJSONObject("user");
            if (user == null) {
                Log.w(TAG, "Perplexity live auth check returned no user.");
                return false;
            }

            // A successful check refreshes the cache, so isConnectedCached becomes true even if
            // the connection had been cleared.
            saveConnection(user.optString("email", ""),
                    user.optString("username", ""),
                    user.optString("subscription_tier", ""));
            return true;
        } catch (PerplexityException e) {
            // Errors from the blocking call keep their own message; only JSON and other unexpected
            // failures are wrapped.
            throw e;
        } catch (Exception e) {
            throw new PerplexityException("Could not verify Perplexity session: "
                    + String.valueOf(e.getMessage()));
        }
    }

    private String buildAuthSessionJs() {
        // credentials include sends the WebView's cookies; a body that is not JSON or has no user
        // yields {} instead of an error.
        return "(async function(){try{"
                + "const r=await fetch(\"https://www.perplexity.ai/api/auth/session\",{credentials:\"include\",headers:{\"accept\":\"application/json\"}});"
                + "const t=await r.text();let user={};"
                + "try{const d=JSON.parse(t);if(d&&d.user)user={user:d.user};}catch(e){}"
                + "window.PerplexityNative.onResult(JSON.stringify(user));"
                + "}catch(err){window.PerplexityNative.onError(String(err&&err.message?err.message:err));}})();";
    }

    // ========================================================================
    //  WebView
    // ========================================================================

    private void ensureWebView() {
        // Idempotent: later calls return at once. Must run on the main thread, and every caller
        // reaches it through a mainHandler post.
        if (webView != null) return;

        WebView wv = new WebView(appContext);
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Desktop user agent with a wide viewport and overview mode, laid out at the fixed 1080 x
        // 1920 size set below.
        settings.setUserAgentString(DESKTOP_USER_AGENT);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        CookieManager cm = CookieManager.getInstance();
        // Cookies must be accepted so the signed-in session persists across loads and is sent with
        // credentialed fetches.
        cm.setAcceptCookie(true);
        cm.setAcceptThirdPartyCookies(wv, true);

        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Any perplexity.ai page marks the client ready, including loads of /computer.
                if (url != null && url.contains("perplexity.ai")) {
                    pageReady = true;
                }
                // Releases a waiting loadComputerPageBlocking. URLs under /computer/tasks/ also
                // match, which does nothing when no latch is set.
                if (url != null && url.startsWith(COMPUTER_URL)) {
                    Log.d(TAG, "Perplexity Computer page loaded: " + url);
                    CountDownLatch l = computerPageLatch;
                    if (l != null) l.countDown();
                }
                // Runs after every finished load, so the consent panel is handled again whenever
                // it reappears.
                dismissCookiePanel(view);
            }
        });
        // Both bridges are registered before the first loadUrl, so scripts in that page can
        // already call them.
        wv.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
        wv.addJavascriptInterface(new StreamBridge(), STREAM_BRIDGE_NAME);
        // The WebView is never attached to a window, so give it fixed non-zero bounds.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(OFFSCREEN_WIDTH_PX, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(OFFSCREEN_HEIGHT_PX, View.MeasureSpec.EXACTLY);
        wv.measure(widthSpec, heightSpec);
        wv.layout(0, 0, OFFSCREEN_WIDTH_PX, OFFSCREEN_HEIGHT_PX);
        // Load the Perplexity origin; pageReady flips once it has finished.
        wv.loadUrl(BASE_URL);
        // Assigned last, so a failure above leaves webView null and the next call tries creation
        // again.
        webView = wv;
        Log.d(TAG, "Persistent Perplexity WebView created");
    }

    /** Main-thread: creates the WebView, logging instead of throwing on failure. */
    private void warmWebView() {
        try {
            // Posted by ensurePageReadyBlocking on every call; failures are only logged, so that
            // caller then times out waiting for pageReady.
            ensureWebView();
        } catch (Exception e) {
            Log.e(TAG, "ensureWebView failed: " + e.getMessage());
        }
    }

    /** Best-effort dismissal of the Perplexity cookie consent panel. */
    private void dismissCookiePanel(WebView view) {
        if (view == null) return;
        // Clicks the first visible button whose whole trimmed text is one of two consent labels,
        // case-insensitive; everything is wrapped so a missing panel or DOM error has no effect.
        String js = "(function(){try{"
                + "function visible(e){try{const r=e.getBoundingClientRect();const st=getComputedStyle(e);return r.width>0&&r.height>0&&st.visibility!==\"hidden\"&&st.display!==\"none\";}catch(_){return true;}}"
                + "const buttons=Array.from(document.querySelectorAll('button')).filter(visible);"
                + "const b=buttons.find(function(x){return /^(got it|decline optional)$/i.test((x.textContent||'').trim());});"
                + "if(b)b.click();"
                + "}catch(_){}})();";
        try {
            view.evaluateJavascript(js, null);
        } catch (Exception ignored) {
            // Non-fatal: the panel may not be present.
        }
    }

    /**
     * Creates the WebView if needed and waits until a Perplexity page has
     * finished loading.
     */
    private void ensurePageReadyBlocking() throws PerplexityException {
        // Without initialize there is no context to build a WebView from.
        if (appContext == null) {
            throw new PerplexityException("Perplexity client not initialized.");
        }
        // Creation is posted because WebView work belongs on the main thread. The loop then polls
        // the flag every 100 ms, so it must never run on the main thread, or it would block the
        // very load it waits for.
        mainHandler.post(this::warmWebView);
        long deadline = System.currentTimeMillis() + PAGE_READY_TIMEOUT_MS;
        while (!pageReady && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new PerplexityException("Interrupted while loading Perplexity.");
            }
        }
        // After 15 s with no finished page the caller gets a connectivity error; pageReady stays
        // false, so the next call waits again.
        if (!pageReady) {
            throw new PerplexityException("Perplexity page did not finish loading. Check your connection and try again.");
        }
    }

    // ========================================================================
    //  Search
    // ========================================================================

    /**
     * Runs a Perplexity search and blocks until the result (or an error) is
     * delivered.
     *
     * @param query the user's question.
     * @param mode  "" or "auto" = {@code turbo}, "pro" = {@code pplx_pro},
     *              "deep_research" = {@code pplx_alpha}; sent as
     *              {@code model_preference}.
     */
    public SearchResult search(String query, String mode) throws PerplexityException {
        // Blank queries are refused before taking the lock.
        if (query == null || query.trim().isEmpty()) {
            throw new PerplexityException("Empty query.");
        }
        // The mode is trimmed and lower-cased, so " Pro " becomes "pro"; a null or blank mode
        // means auto.
        String searchMode;
        if (mode != null && !mode.trim().isEmpty()) {
            searchMode = mode.trim().toLowerCase();
        } else {
            searchMode = "auto";
        }
        // The connection check and the whole blocking run happen under searchLock, so a search
        // waits behind any auth check, Computer poll or other search.
        synchronized (searchLock) {
            if (!isConnectedCached()) {
                throw new PerplexityException("Perplexity is not connected. Connect it in Settings → Connect apps.");
            }
            // Deep research, named either way, gets 120 s; every other mode gets 45 s.
            long timeoutMs = "deep_research".equals(searchMode) || "pplx_alpha".equals(searchMode)
                    ? DEEP_RESEARCH_TIMEOUT_MS : SEARCH_TIMEOUT_MS;
            try {
                ensurePageReadyBlocking();
                // Page-readiness and script failures arrive as PerplexityException; anything else,
                // such as a runtime error, is wrapped with a search-failed prefix.
                return parseSearchResult(runJsBlocking(buildSearchJs(query, searchMode), timeoutMs));
            } catch (PerplexityException e) {
                throw e;
            } catch (Exception e) {
                throw new PerplexityException("Perplexity search failed: " + e.getMessage());
            }
        }
    }

    /** Builds the page JS that posts one {@code perplexity_ask} request and reads the SSE body as text. */
    private String buildSearchJs(String query, String mode) {
        // quote yields a JSON string literal, which is also a valid JavaScript literal, so quotes
        // or newlines in the query cannot end the string early.
        String jsQuery = JSONObject.quote(query);
        // Maps UI names to model_preference: pro to pplx_pro, deep_research to pplx_alpha, auto or
        // empty to turbo. Any other value, such as an already mapped pplx_pro, passes through
        // unchanged.
        if ("pro".equals(mode)) {
            mode = "pplx_pro";
        } else if ("deep_research".equals(mode)) {
            mode = "pplx_alpha";
        } else if ("auto".equals(mode) || mode == null || mode.isEmpty()) {
            mode = "turbo";
        }
        // Only turbo asks in concise mode and every other preference uses copilot; for example pro
        // gives mode copilot with model_preference pplx_pro.
        String askMode = "turbo".equals(mode) ? "concise" : "copilot";
        // The script reads the whole SSE body, keeps the last event that starts with "event:
        // message", and takes the answer from a markdown block or, failing that, from a text field
        // holding JSON; sources come from web results. On success it reports {answer, sources},
        // which may both be empty.
        return "(async function(){try{"
                + "const uuid=function(){if(self.crypto&&crypto.randomUUID)return crypto.randomUUID();return 'xxxxxxxx-xxxx-4xxx-yxxx-xxxxxxxxxxxx'.replace(/[xy]/g,function(c){const r=Math.random()*16|0,v=c==='x'?r:(r&0x3|0x8);return v.toString(16);});};"
                + "const payload={query_str:" + jsQuery + ",params:{attachments:[],frontend_context_uuid:uuid(),frontend_uuid:uuid(),is_incognito:false,language:\"en-US\",last_backend_uuid:null,mode:"
                + JSONObject.quote(askMode) + ",model_preference:" + JSONObject.quote(mode) + ",source:\"default\",sources:[\"web\"],version:\"2.18\"}};"
                + "const r=await fetch(\"https://www.perplexity.ai/rest/sse/perplexity_ask\",{method:\"POST\",headers:{\"content-type\":\"application/json\"},body:JSON.stringify(payload)});"
                + "const t=await r.text();let answer=\"\",sources=[];"
                + "const events=t.split(\"\\r\\n\\r\\n\");let last=null;"
                + "for(const e of events)if(e.startsWith(\"event: message\"))last=e;"
                + "if(last){const data=JSON.parse(last.slice(last.indexOf(\"data: \")+6));"
                + "const blocks=Array.isArray(data.blocks)?data.blocks:[];"
                + "for(const b of blocks){"
                + "if(b&&b.markdown_block&&typeof b.markdown_block.answer===\"string\"&&b.markdown_block.answer)answer=b.markdown_block.answer;"
                + "if(b&&b.web_result_block&&Array.isArray(b.web_result_block.web_results))sources=b.web_result_block.web_results.map(w=>({name:w.name,url:w.url,snippet:w.snippet||\"\"}));"
                + "}"
                + "if(!answer&&typeof data.text!==\"undefined\"){try{const parsed=typeof data.text===\"string\"?JSON.parse(data.text):data.text;"
                + "if(Array.isArray(parsed))for(const p of parsed){if(p.content&&p.content.answer)answer=p.content.answer;if(p.content&&p.content.web_results)sources=p.content.web_results.map(w=>({name:w.name,url:w.url,snippet:w.snippet}));}"
                + "}catch(e){}}}"
                + "window.PerplexityNative.onResult(JSON.stringify({answer,sources}));"
                + "}catch(err){window.PerplexityNative.onError(String(err&&err.message?err.message:err));}})();";
    }

    private SearchResult parseSearchResult(String json) throws PerplexityException {
        try {
            // Missing fields become empty, and source entries that are not JSON objects are
            // skipped.
            JSONObject data = new JSONObject(json);
            String answer = data.optString("answer", "");
            ArrayList<Source> sources = new ArrayList<>();
            JSONArray arr = data.optJSONArray("sources");
            if (arr != null) {
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject src = arr.optJSONObject(i);
                    if (src != null) {
                        sources.add(new Source(src.optString("name", ""), src.optString("url", ""),
                                src.optString("snippet", "")));
                    }
                }
            }
            // An answer or at least one source is required; with neither, the search counts as
            // failed.
            if (answer.isEmpty() && sources.isEmpty()) {
                throw new PerplexityException("Perplexity returned an empty answer.");
            }
            return new SearchResult(answer, sources);
        } catch (PerplexityException e) {
            throw e;
        } catch (JSONException e) {
            // Only malformed JSON lands here, and the parser's own message is dropped.
            throw new PerplexityException("Could not parse Perplexity response.");
        }
    }

    // ========================================================================
    //  Computer (one-shot)
    // ========================================================================

    /**
     * Submits a Perplexity Computer task and blocks until its answer (and an
     * optional artifact) is read from the task thread.
     */
    public ComputerTaskResult runComputerTask(String taskPrompt) throws PerplexityException {
        // Blank prompts are refused before any page work.
        if (taskPrompt == null || taskPrompt.trim().isEmpty()) {
            throw new PerplexityException("Empty prompt.");
        }
        // Loading the Computer page would end a running stream's script before it reports.
        if (searchStreamActive.get()) {
            throw new PerplexityException("A Perplexity search is already running.");
        }
        // Holds searchLock for the whole task, across the page wait, the 20 s submit wait and the
        // 180 s poll, so other blocking calls queue behind it.
        synchronized (searchLock) {
            if (!isConnectedCached()) {
                throw new PerplexityException("Perplexity is not connected. Connect it in Settings → Connect apps.");
            }
            try {
                // The composer page must be showing before the submit script looks for inputs.
                loadComputerPageBlocking();
                String submitResult = runJsBlocking(buildComputerSubmitJs(taskPrompt), COMPUTER_SUBMIT_TIMEOUT_MS);
                Log.d(TAG, "Computer submit returned: " + submitResult);
                // The submit script reports {taskId} only after the id in the page has stayed the
                // same for 1.2 s; an empty id is treated as a failed start.
                String taskId = new JSONObject(submitResult).optString("taskId", "");
                if (taskId.isEmpty()) {
                    throw new PerplexityException("Could not start Perplexity Computer task — the composer UI "
                            + "may have changed; needs on-device verification.");
                }
                // A single script polls the thread until it has an answer, so this one wait covers
                // the whole task.
                String json = runJsBlocking(buildComputerPollJs(taskId), COMPUTER_TIMEOUT_MS);
                JSONObject data = new JSONObject(json);
                // The task link is built from the submitted id.
                String taskUrl = COMPUTER_URL + "/tasks/" + taskId;
                return new ComputerTaskResult(data.optString("answer", ""), taskUrl,
                        data.optString("artifactName", ""), data.optString("artifactUrl", ""));
            } catch (Exception e) {
                // Every failure, including timeouts and JSON errors, is rethrown with its message
                // passed through PerplexityComputerError.forUser.
                throw new PerplexityException(PerplexityComputerError.forUser(e.getMessage()));
            }
        }
    }

    // ========================================================================
    //  Streamed search + observable Computer session
    // ========================================================================

    /** Sets the default listener for streamed searches. */
    public void setSearchStreamListener(SearchStreamListener listener) {
        // Used by startSearchStream calls that pass no listener; a start with its own listener
        // also replaces this default.
        this.searchStreamListener = listener;
    }

    public void setComputerSessionListener(ComputerSessionListener listener) {
        // Read at each emitted event, so it can be set or replaced while a session runs; with none
        // set, events are dropped.
        this.computerSessionListener = listener;
    }

    /**
     * Starts a streamed search without attachments; see
     * {@link #startSearchStream(String, String, String, String, SearchStreamListener)}.
     */
    public void startSearchStream(final String requestId, final String query,
                                  final String mode, final SearchStreamListener listener) {
        // "[]" is the empty attachment list, which buildSearchStreamJs re-serializes unchanged.
        startSearchStream(requestId, query, mode, "[]", listener);
    }

    /**
     * Starts a streamed search on the hidden WebView. Chunks and the terminal
     * result are delivered tagged with {@code requestId}.
     *
     * @param requestId       the caller's id, echoed back on every callback.
     * @param query           the user's question.
     * @param mode            {@code auto|pro|deep_research} (same mapping as
     *                        {@link #search}).
     * @param attachmentsJson JSON array {@code [{"name":"f.png","b64":"<base64>","mime":"image/png"}, ...]}
     *                        (pass {@code "[]"} for none); each file is uploaded
     *                        and then referenced in the request's {@code attachments}.
     * @param listener        chunk/done/error sink; the current default listener
     *                        is used when null.
     */
    public void startSearchStream(String requestId, String query, String mode,
                                  String attachmentsJson, SearchStreamListener listener) {
        // A null id becomes empty. Each refusal below goes only to the chosen listener and leaves
        // the current stream's state untouched.
        if (requestId == null) requestId = "";
        SearchStreamListener cb = listener != null ? listener : searchStreamListener;
        if (query == null || query.trim().isEmpty()) {
            if (cb != null) cb.onError(requestId, "Empty query.");
            return;
        }
        if (!isConnectedCached()) {
            if (cb != null) cb.onError(requestId,
                    "Perplexity is not connected. Connect it in Settings → Connect apps.");
            return;
        }
        // A Computer session navigates the shared WebView, which would end a stream's script, so
        // the two are kept apart in both directions.
        if (computerSessionActive.get()) {
            if (cb != null) cb.onError(requestId, "A Perplexity Computer session is already running.");
            return;
        }
        // compareAndSet lets one caller claim the stream slot; only deliverSearchStreamDone or
        // deliverSearchStreamError release it.
        if (!searchStreamActive.compareAndSet(false, true)) {
            if (cb != null) cb.onError(requestId, "A Perplexity search is already running.");
            return;
        }
        if (mode != null && !mode.trim().isEmpty()) {
            mode = mode.trim().toLowerCase();
        } else {
            mode = "auto";
        }
        final String searchMode = mode;
        // The listener and id are published before the worker starts, so bridge callbacks carrying
        // this id pass isCurrentStream and reach this listener, which also becomes the default for
        // later starts.
        this.searchStreamListener = cb;
        this.searchStreamReqId = requestId;
        final String rid = requestId;
        // Runs on the single-thread executor so the page wait does not block the caller's thread.
        searchStreamExecutor.execute(() -> runSearchStream(rid, query, searchMode, attachmentsJson));
    }

    /**
     * Starts one observable Perplexity Computer session: load /computer,
     * submit the prompt, then poll the task thread every
     * {@link #COMPUTER_POLL_INTERVAL_MS} until it is done, the user stops it
     * via {@link #stopComputerSession}, or {@link #COMPUTER_SESSION_MAX_MS}
     * passes. Events ({@code computer_started}, {@code computer_progress},
     * {@code computer_done}, {@code computer_error}) go to the
     * {@link ComputerSessionListener}. Non-blocking.
     */
    public void startComputerSession(String taskPrompt) {
        if (taskPrompt == null || taskPrompt.trim().isEmpty()) {
            // Every refusal is reported as a computer_error event rather than thrown.
            emitComputerError("", "Empty prompt.");
            return;
        }
        // Loading the Computer page would end a running stream's script before it reports.
        if (searchStreamActive.get()) {
            emitComputerError("", "A Perplexity search is already running.");
            return;
        }
        // Only one caller can mark the session active; the others get the running session's id,
        // which may still be null and is sent as "".
        if (!computerSessionActive.compareAndSet(false, true)) {
            emitComputerError(computerTaskId, "A Perplexity Computer session is already running.");
            return;
        }
        // The exit flag is cleared as the session starts, so a stop left over from an earlier
        // session cannot end this one.
        computerExitRequested.set(false);
        // Cleared so that steer and answerPrompt ignore calls until the new session has its task
        // id.
        computerTaskId = null;
        // The loop runs on its own executor; the flags it depends on are reset in its finally
        // block.
        computerExecutor.execute(() -> runComputerSessionLoop(taskPrompt));
    }

    /**
     * Asks the running Computer session to stop polling; it then delivers
     * what it has collected as {@code computer_done}.
     */
    public void stopComputerSession() {
        // Only sets the flag. The loop checks it at the top of each iteration, so it can take one
        // poll wait of up to 20 s plus one 3 s sleep to react; with no session running, the flag
        // stays set until the next start clears it.
        computerExitRequested.set(true);
    }

    /**
     * Sends a follow-up instruction into the running Perplexity Computer task
     * through its composer.
     */
    public void steer(String instruction) {
        // Blank instructions, and calls made before the running session has a task id, are
        // ignored.
        if (instruction == null || instruction.trim().isEmpty()) return;
        if (!computerSessionActive.get() || computerTaskId == null || computerTaskId.isEmpty()) {
            Log.w(TAG, "steer ignored — no active Perplexity Computer session.");
            return;
        }
        // Evaluated directly on the main thread, not through runJsBlocking, so it neither takes
        // searchLock nor waits for the page, and its result is only logged.
        String js = buildComputerSteerJs(instruction);
        mainHandler.post(() -> evaluateSteerJs(js));
    }

    /** Answers the running task's option prompt by selecting the option at {@code index}. */
    public void answerPrompt(int index) {
        // An empty label means the index alone picks the option.
        answerPrompt(index, "");
    }

    /**
     * Answers the running task's option prompt. A non-empty label selects a
     * matching option; otherwise the option at {@code index} is used.
     */
    public void answerPrompt(int index, String optionLabel) {
        // Negative indexes are dropped here; an index past the candidate list is reported by the
        // script as an error in its logged result.
        if (index < 0) return;
        if (!computerSessionActive.get() || computerTaskId == null || computerTaskId.isEmpty()) {
            Log.w(TAG, "answerPrompt ignored — no active Perplexity Computer session.");
            return;
        }
        String js = buildComputerAnswerJs(index, optionLabel);
        // Like steer, this bypasses searchLock and the latch, so it can run between the session
        // loop's polls.
        mainHandler.post(() -> evaluateAnswerJs(js, index));
    }

    // --- search stream ---

    /** Worker-thread body for {@link #startSearchStream}. */
    private void runSearchStream(String requestId, String query, String mode, String attachmentsJson) {
        try {
            // Only the page wait holds searchLock. The stream script does not use the latch, so
            // blocking calls may run while it is streaming.
            synchronized (searchLock) {
                ensurePageReadyBlocking();
            }
            final String script = buildSearchStreamJs(requestId, query, mode, attachmentsJson);
            mainHandler.post(new feedback.DispatchRunnable(this, script, requestId, 10));
        } catch (Exception e) {
            // A page failure ends the stream through the error path, which also frees the stream
            // slot.
            deliverSearchStreamError(requestId, "Perplexity search failed: " + e.getMessage());
        }
    }

    /** Static form of the posted {@link #runSearchStreamJs} call (script, then its request id). */
    public static void sendQuery(PerplexityClient client, String script, String requestId) {
        client.runSearchStreamJs(script, requestId);
    }

    /** Main-thread: run the streaming-search JS. */
    private void runSearchStreamJs(String js, String requestId) {
        try {
            // A WebView failure ends the stream through the error path and frees the slot, as a
            // failed page wait does.
            ensureWebView();
            webView.evaluateJavascript(js, null);
        } catch (Exception e) {
            deliverSearchStreamError(requestId, "WebView error: " + e.getMessage());
        }
    }

    /**
     * Builds the streamed {@code perplexity_ask} JS. Attachments are uploaded
     * first; the SSE response is read via XHR progress, emitting the answer so
     * far through {@code window.PerplexityStream.onSearchChunk} and the final
     * {@code {answer, sources, images}} through {@code onSearchDone} (or
     * {@code onSearchError}), all tagged with {@code requestId}.
     */
    private String buildSearchStreamJs(String requestId, String query, String mode, String attachmentsJson) {
        // Both strings are quoted as JSON literals so they cannot end the script's strings early.
        String jsReq = JSONObject.quote(requestId);
        String jsQuery = JSONObject.quote(query);
        // Blank attachments mean none; text that does not parse as a JSON array is replaced by an
        // empty list below.
        if (attachmentsJson == null || attachmentsJson.trim().isEmpty()) attachmentsJson = "[]";
        // Re-serialize so only a JSON array, never arbitrary script, is inlined.
        try {
            attachmentsJson = new JSONArray(attachmentsJson).toString();
        } catch (JSONException e) {
            attachmentsJson = "[]";
        }
        // Same mode mapping as buildSearchJs: pro to pplx_pro, deep_research to pplx_alpha, auto
        // or empty to turbo, anything else unchanged.
        if ("pro".equals(mode)) {
            mode = "pplx_pro";
        } else if ("deep_research".equals(mode)) {
            mode = "pplx_alpha";
        } else if ("auto".equals(mode) || mode == null || mode.isEmpty()) {
            mode = "turbo";
        }
        String askMode = "turbo".equals(mode) ? "concise" : "copilot";
        // Uploads run one after another before the ask; a failed upload throws into onSearchError,
        // so the question is never sent. While data arrives, parseLatest skips the last split
        // piece, which may be half-received: for "event: message ...\r\n\r\nevent: mess" only the
        // first event is parsed. A chunk is sent only when the answer grows, carrying the full
        // text so far. On load the last piece is included and onSearchDone is called even if that
        // parse fails; a network error calls onSearchError.
        return "(async function(){"
                + "const RID=" + jsReq + ";"
                + "const B=window.PerplexityStream;"
                + "try{"
                + "const uuid=function(){if(self.crypto&&crypto.randomUUID)return crypto.randomUUID();return 'xxxxxxxx-xxxx-4xxx-yxxx-xxxxxxxxxxxx'.replace(/[xy]/g,function(c){const r=Math.random()*16|0,v=c==='x'?r:(r&0x3|0x8);return v.toString(16);});};"
                + "const ATT=" + attachmentsJson + ";"
                // Upload each base64 file: request an upload url, POST the form fields and the
                // file, then reference the returned object url in attachments.
                + "const attUrls=[];"
                + "for(const a of ATT){"
                + "const bin=atob(a.b64);const u8=new Uint8Array(bin.length);"
                + "for(let i=0;i<bin.length;i++)u8[i]=bin.charCodeAt(i);"
                + "const blob=new Blob([u8],{type:a.mime||'application/octet-stream'});"
                + "const cu=await fetch('https://www.perplexity.ai/rest/uploads/create_upload_url',{method:'POST',credentials:'include',headers:{'content-type':'application/json'},body:JSON.stringify({filename:a.name,content_type:a.mime||'application/octet-stream',file_size:blob.size,source:'default'})}).then(x=>x.json());"
                + "const fd=new FormData();for(const k in cu.fields)fd.append(k,cu.fields[k]);fd.append('file',blob,a.name);"
                + "const up=await fetch(cu.s3_bucket_url,{method:'POST',body:fd});"
                + "if(up.status>=300)throw new Error('attachment upload failed '+up.status);"
                + "attUrls.push(cu.s3_object_url);"
                + "}"
                + "const payload={query_str:" + jsQuery + ",params:{attachments:attUrls,frontend_context_uuid:uuid(),frontend_uuid:uuid(),is_incognito:false,language:\"en-US\",last_backend_uuid:null,mode:"
                + JSONObject.quote(askMode) + ",model_preference:" + JSONObject.quote(mode) + ",source:\"default\",sources:[\"web\"],version:\"2.18\"}};"
                + "await new Promise(function(resolve){const xhr=new XMLHttpRequest();xhr.open('POST','https://www.perplexity.ai/rest/sse/perplexity_ask',true);"
                + "xhr.setRequestHeader('content-type','application/json');"
                + "let lastAnswer=\"\";let sources=[];let images=[];"
                + "const parseLatest=function(buf,includeLast){"
                + "const events=buf.split(\"\\r\\n\\r\\n\");let last=null;"
                + "const n=includeLast?events.length:events.length-1;"
                + "for(let i=0;i<n;i++){if(events[i].startsWith(\"event: message\"))last=events[i];}"
                + "if(!last)return null;let answer=\"\",src=null,imgs=null;"
                + "try{const data=JSON.parse(last.slice(last.indexOf(\"data: \")+6));"
                + "const blocks=Array.isArray(data.blocks)?data.blocks:[];"
                + "for(const b of blocks){"
                + "if(b&&b.markdown_block&&typeof b.markdown_block.answer===\"string\"&&b.markdown_block.answer)answer=b.markdown_block.answer;"
                + "if(b&&b.web_result_block&&Array.isArray(b.web_result_block.web_results))src=b.web_result_block.web_results.map(w=>({name:w.name,url:w.url,snippet:w.snippet||\"\"}));"
                + "}"
                + "if(Array.isArray(data.media_items))imgs=data.media_items.map(m=>({image:m.image||m.url,thumbnail:m.thumbnail||m.image||m.url,url:m.url,name:m.name||\"\"})).filter(m=>m.image);"
                + "}catch(e){return null;}return {answer:answer,sources:src,images:imgs};};"
                + "xhr.onprogress=function(){"
                + "const p=parseLatest(xhr.responseText,false);"
                + "if(p){if(p.sources)sources=p.sources;if(p.images)images=p.images;"
                + "if(p.answer&&p.answer.length>lastAnswer.length){lastAnswer=p.answer;B.onSearchChunk(RID,lastAnswer);}}"
                + "};"
                + "xhr.onload=function(){"
                + "const p=parseLatest(xhr.responseText,true);"
                + "if(p){if(p.sources)sources=p.sources;if(p.images)images=p.images;if(p.answer)lastAnswer=p.answer;}"
                + "B.onSearchDone(RID,JSON.stringify({answer:lastAnswer,sources:sources,images:images}));"
                + "resolve();};"
                + "xhr.onerror=function(){B.onSearchError(RID,'network error');resolve();};"
                + "xhr.send(JSON.stringify(payload));});"
                + "}catch(err){B.onSearchError(RID,String(err&&err.message?err.message:err));}"
                + "})();";
    }

    // --- Computer session ---

    /** Loads the Perplexity Computer page and waits until it has loaded and settled. */
    private void loadComputerPageBlocking() throws PerplexityException {
        if (appContext == null) {
            throw new PerplexityException("Perplexity client not initialized.");
        }
        // A fresh latch for each call, published before the load is posted so that onPageFinished
        // or loadComputerPage can release it.
        CountDownLatch pageLatch = new CountDownLatch(1);
        computerPageLatch = pageLatch;
        mainHandler.post(this::loadComputerPage);
        boolean loaded;
        try {
            loaded = pageLatch.await(COMPUTER_PAGE_READY_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            // After the load signal the page gets 1.5 s more before any script runs against it.
            if (loaded) {
                Thread.sleep(COMPUTER_PAGE_SETTLE_MS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new PerplexityException("Interrupted while loading Perplexity Computer.");
        } finally {
            // Clears the field only if no later call has replaced it with its own latch.
            if (computerPageLatch == pageLatch) {
                computerPageLatch = null;
            }
        }
        // Fails after 30 s. A load error in loadComputerPage also releases the latch, so this then
        // returns normally and the submit script fails instead.
        if (!loaded) {
            throw new PerplexityException("Perplexity Computer page did not finish loading.");
        }
    }

    /**
     * Main-thread: navigates to /computer unless the composer page is already
     * showing, in which case the page latch is released at once.
     */
    private void loadComputerPage() {
        try {
            ensureWebView();
            // Example: a current URL of .../computer counts as the composer and skips the reload,
            // while .../computer/tasks/<id> is a task page and triggers a fresh load of /computer.
            String loaded = webView.getUrl();
            if (loaded != null && loaded.startsWith(COMPUTER_URL)
                    && !loaded.startsWith(COMPUTER_URL + "/")) {
                CountDownLatch l = computerPageLatch;
                if (l != null) l.countDown();
                return;
            }
            Log.d(TAG, "Loading Perplexity Computer page");
            // onPageFinished releases the latch when this load ends.
            webView.loadUrl(COMPUTER_URL);
        } catch (Exception e) {
            Log.e(TAG, "Computer page load failed: " + String.valueOf(e.getMessage()));
            CountDownLatch l = computerPageLatch;
            if (l != null) l.countDown();
        }
    }

    /**
     * Worker-thread body for {@link #startComputerSession}: submit the task,
     * then poll its thread, emitting progress events, until it has reported
     * done with unchanged entries for {@link #COMPUTER_DONE_GRACE_MS}, a stop
     * is requested, or the session cap passes; then emit {@code computer_done}.
     */
    private void runComputerSessionLoop(String prompt) {
        // Declared outside the try so the catch can name the task in its error event once the id
        // is known.
        String taskId = "";
        try {
            final String submitResult;
            // Page load and submit hold searchLock together, so no other blocking call can
            // navigate the page or reuse the latch between them.
            synchronized (searchLock) {
                // Load /computer, then submit the prompt through the composer.
                loadComputerPageBlocking();
                submitResult = runJsBlocking(
                        buildComputerSubmitJs(prompt), COMPUTER_SUBMIT_TIMEOUT_MS);
                Log.d(TAG, "Computer session submit returned: " + submitResult);
            }
            JSONObject submitData = new JSONObject(submitResult);
            taskId = submitData.optString("taskId", "");
            // An empty id means the submit produced no task: one error is emitted and the method
            // returns, with finally still freeing the session.
            if (taskId.isEmpty()) {
                emitComputerError(taskId,
                        "Could not start Perplexity Computer task — the composer UI "
                        + "may have changed; needs on-device verification.");
                return;
            }

            // Published before the started event, so steer and answerPrompt accept calls from now
            // on.
            computerTaskId = taskId;
            try {
                JSONObject started = new JSONObject();
                started.put("type", "computer_started");
                started.put("taskId", taskId);
                emitComputerEvent(started.toString());
            } catch (JSONException ignored) { }
            // Cap counted from the submit: at most 30 minutes of polling.
            long deadline = System.currentTimeMillis() + COMPUTER_SESSION_MAX_MS;
            String latestText = "";
            String artifactName = "";
            String artifactUrl = "";
            // Entries JSON of the previous poll, compared as a string to tell whether the plan
            // steps changed.
            String lastEntries = "";
            // Thread id used for polling; it follows the canonical id the page reports, while the
            // started and done events keep the submitted id.
            String currentTaskId = taskId;
            // Time of the first poll that was done with unchanged entries; 0 means none yet.
            long doneSince = 0L;
            while (true) {
                // Checked before every poll, so a stop or the cap ends the loop with a
                // computer_done carrying the last collected answer and artifact, not with an
                // error.
                if (computerExitRequested.get() || System.currentTimeMillis() >= deadline) {
                    // Stop requested or safety cap reached: deliver what has been collected.
                    try {
                        JSONObject done = new JSONObject();
                        done.put("type", "computer_done");
                        done.put("taskId", taskId);
                        done.put("answer", latestText);
                        done.put("artifactName", artifactName);
                        done.put("artifactUrl", artifactUrl);
                        emitComputerEvent(done.toString());
                    } catch (JSONException ignored) { }
                    break;
                }

                final String json;

                try {
                    synchronized (searchLock) {
                        // Each poll takes searchLock only for its own read, so other blocking
                        // calls can run between polls.
                        json = runJsBlocking(
                                buildComputerPollOnceJs(currentTaskId),
                                COMPUTER_POLL_ONCE_TIMEOUT_MS);
                    }
                } catch (PerplexityException e) {
                    // A failed or timed-out read is not fatal: the loop waits one interval and
                    // tries again until a stop or the cap.
                    Log.w(TAG, "computer poll once failed: " + String.valueOf(e.getMessage()));
                    sleepQuietly(COMPUTER_POLL_INTERVAL_MS);
                    continue;
                }

                JSONObject data;
                try {
                    data = new JSONObject(json);
                } catch (JSONException e) {
                    // Malformed snapshots are skipped the same way.
                    sleepQuietly(COMPUTER_POLL_INTERVAL_MS);
                    continue;
                }

                String tid = data.optString("canonicalId", "");
                // When the thread reports a different canonical id, later polls use it.
                if (!tid.isEmpty() && !tid.equals(currentTaskId)) {
                    currentTaskId = tid;
                }

                // Every parsed snapshot is forwarded as a progress event before the done checks.
                handleComputerProgress(json);

                String t = data.optString("latestText", "");
                // Empty fields keep the previous value, so a later snapshot without text or an
                // artifact does not erase what was collected.
                if (!t.isEmpty()) latestText = t;
                String n = data.optString("artifactName", "");
                String u = data.optString("artifactUrl", "");
                if (!n.isEmpty()) artifactName = n;
                if (!u.isEmpty()) artifactUrl = u;
                boolean done = data.optBoolean("done", false);
                String currentEntries;

                if (data.optJSONArray("entries") != null) {
                    currentEntries = data.optJSONArray("entries").toString();
                } else {
                    currentEntries = "";
                }

                // Trace for a finished thread: poll 1 brings new entries and resets; poll 2 is
                // done with equal entries and sets doneSince; poll 3, one 3 s sleep plus the read
                // later, is usually still inside the 6 s grace; poll 4 is past it and delivers
                // computer_done.
                boolean entriesStable = currentEntries.equals(lastEntries);

                // A not-done status or any change in the entries restarts the grace period.
                if (!done || !entriesStable) {
                    doneSince = 0L;

                    sleepQuietly(COMPUTER_POLL_INTERVAL_MS);

                    lastEntries = currentEntries;
                    continue;
                }

                // First stable done: the grace timer starts and the loop polls again.
                if (doneSince == 0L) {
                    doneSince = System.currentTimeMillis();

                    sleepQuietly(COMPUTER_POLL_INTERVAL_MS);

                    lastEntries = currentEntries;
                    continue;
                }

                // Still inside the grace period, polling goes on so that a late change can reset
                // it.
                if (System.currentTimeMillis() - doneSince
                        < COMPUTER_DONE_GRACE_MS) {
                    sleepQuietly(COMPUTER_POLL_INTERVAL_MS);
                    lastEntries = currentEntries;
                    continue;
                }

                // Done has held with unchanged entries for the full grace period.
                try {
                    JSONObject doneEvt = new JSONObject();
                    doneEvt.put("type", "computer_done");
                    doneEvt.put("taskId", taskId);
                    doneEvt.put("answer", latestText);
                    doneEvt.put("artifactName", artifactName);
                    doneEvt.put("artifactUrl", artifactUrl);
                    emitComputerEvent(doneEvt.toString());
                } catch (JSONException ignored) { }
                break;
            }
        } catch (Exception e) {
            // Any other failure, such as a page-load or submit error or bad submit JSON, becomes
            // one computer_error event carrying the task id known so far.
            emitComputerError(taskId, e.getMessage());
        } finally {
            // Runs on every exit path, freeing the session slot for the next startComputerSession.
            computerSessionActive.set(false);
            computerExitRequested.set(false);
        }
    }

    /** Normalizes a Perplexity Computer progress snapshot and forwards it. */
    private void handleComputerProgress(String json) {
        // Also reached from Bridge.onProgress, outside the session loop.
        if (json == null) return;
        try {
            // Builds a fixed-shape event: missing fields become empty strings, false or an empty
            // entries array, and prompt is added only when the snapshot has one.
            JSONObject data = new JSONObject(json);
            JSONObject event = new JSONObject();
            event.put("type", "computer_progress");
            // Uses the submitted task id, not the canonical one the loop may be polling.
            event.put("taskId", computerTaskId != null ? computerTaskId : "");
            event.put("status", data.optString("status", ""));
            event.put("entries", data.optJSONArray("entries") != null
                    ? data.optJSONArray("entries") : new JSONArray());
            event.put("latestText", data.optString("latestText", ""));
            event.put("waiting", data.optBoolean("waiting", false));
            event.put("summary", data.optString("summary", ""));
            JSONObject prompt = data.optJSONObject("prompt");
            if (prompt != null) event.put("prompt", prompt);
            emitComputerEvent(event.toString());
        } catch (JSONException e) {
            Log.w(TAG, "bad computer progress snapshot: " + String.valueOf(e.getMessage()));
        }
    }

    /** Emits a {@code computer_error} event with the given message. */
    private void emitComputerError(String taskId, String message) {
        try {
            JSONObject evt = new JSONObject();
            evt.put("type", "computer_error");
            // A null task id becomes empty, and the message passes through
            // PerplexityComputerError.forUser before it is sent.
            evt.put("taskId", taskId != null ? taskId : "");
            evt.put("message",
                    PerplexityComputerError.forUser(message));
            emitComputerEvent(evt.toString());
        } catch (JSONException ignored) { }
    }

    /** Forwards a raw Computer event JSON string to the listener. */
    private void emitComputerEvent(String json) {
        // Read once into a local so the check and the call see the same listener; an exception
        // from the listener is logged so it cannot end the session loop.
        ComputerSessionListener l = computerSessionListener;
        if (l == null || json == null) return;
        try {
            l.onEvent(json);
        } catch (Exception e) {
            Log.e(TAG, "computer event listener threw: " + String.valueOf(e.getMessage()));
        }
    }

    private static void sleepQuietly(long ms) {
        // Restores the interrupt flag instead of throwing, so the session loop carries on to its
        // own exit checks.
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Main-thread: evaluates the steer JS on the live WebView. */
    private void evaluateSteerJs(String js) {
        try {
            ensureWebView();
            // The callback receives the script's evaluation result, which is only logged.
            webView.evaluateJavascript(js, PerplexityClient::logSteerResult);
        } catch (Exception e) {
            Log.e(TAG, "steer evaluateJavascript failed: " + String.valueOf(e.getMessage()));
        }
    }

    /** Main-thread: evaluates the prompt-answer JS on the live WebView. */
    private void evaluateAnswerJs(String js, int index) {
        try {
            ensureWebView();
            // Same as the steer path, with the result logged under the option index.
            webView.evaluateJavascript(js, result -> logAnswerPromptResult(index, result));
        } catch (Exception e) {
            Log.e(TAG, "answerPrompt evaluateJavascript failed: " + String.valueOf(e.getMessage()));
        }
    }

    private static void logSteerResult(String result) {
        Log.w(TAG, "steer result=" + result);
    }

    private static void logAnswerPromptResult(int index, String result) {
        Log.w(TAG, "answerPrompt[" + index + "] result=" + result);
    }

    private boolean isCurrentStream(String requestId) {
        // A stream callback counts only when its id equals the live stream's id; callbacks left
        // over from an earlier stream are dropped.
        return requestId != null && requestId.equals(searchStreamReqId);
    }

    private void deliverSearchStreamChunk(String requestId, String partial) {
        // Chunks leave the stream open; a null partial is delivered as an empty string.
        if (!isCurrentStream(requestId)) return;
        SearchStreamListener l = searchStreamListener;
        if (l == null) return;
        try { l.onChunk(requestId, partial != null ? partial : ""); } catch (Exception e) {
            Log.e(TAG, "search stream chunk listener threw: " + String.valueOf(e.getMessage()));
        }
    }

    private void deliverSearchStreamDone(String requestId, String resultJson) {
        if (!isCurrentStream(requestId)) return;
        // Clearing the id drops any later callbacks with this id, and clearing the flag frees the
        // slot for the next stream.
        searchStreamReqId = "";
        searchStreamActive.set(false);
        SearchStreamListener l = searchStreamListener;
        if (l == null) return;
        // A null result is delivered as "{}".
        try { l.onDone(requestId, resultJson != null ? resultJson : "{}"); } catch (Exception e) {
            Log.e(TAG, "search stream done listener threw: " + String.valueOf(e.getMessage()));
        }
    }

    private void deliverSearchStreamError(String requestId, String message) {
        if (!isCurrentStream(requestId)) return;
        // Releases the stream exactly as done does; a null message is replaced by a generic
        // failure text.
        searchStreamReqId = "";
        searchStreamActive.set(false);
        SearchStreamListener l = searchStreamListener;
        if (l == null) return;
        try { l.onError(requestId, message != null ? message : "Perplexity search failed."); } catch (Exception e) {
            Log.e(TAG, "search stream error listener threw: " + String.valueOf(e.getMessage()));
        }
    }

    private void deliverResult(String json) {
        CountDownLatch l = latch;
        // The value is stored before the countDown, so the waiter reads it after await returns;
        // with no latch yet, it is only stored.
        resultJson = json;
        if (l != null) l.countDown();
    }

    private void deliverError(String message) {
        CountDownLatch l = latch;
        // A null message becomes "Unknown error", so runJsBlocking still sees an error and throws
        // instead of reporting a missing result.
        errorMessage = message != null ? message : "Unknown error";
        if (l != null) l.countDown();
    }

    // --- page scripts ---

    /**
     * Sends {@code instruction} as a follow-up message into the running task
     * through the last visible composer input.
     */
    private String buildComputerSteerJs(String instruction) {
        // The instruction is quoted as a JavaScript string literal.
        String jsPrompt = JSONObject.quote(instruction);
        // Targets the last visible textarea or contenteditable. A contenteditable gets its
        // contents selected and receives a synthetic paste; a textarea is set through the
        // prototype value setter and then gets an input event. It tries a submit button up to 15
        // times, 400 ms apart (about 6 s): first a matching button near the input, then any
        // visible button whose first word is submit, continue, send, next or done. Failing that,
        // it sends Enter with meta held, and returns a small JSON debug object.
        return "(async function(){"
                + "var dbg={target:\"\",submit:\"none\"};"
                + "try{"
                + "const PROMPT=" + jsPrompt + ";"
                + "function visible(e){try{const r=e.getBoundingClientRect();const st=getComputedStyle(e);return r.width>0&&r.height>0&&st.visibility!==\"hidden\"&&st.display!==\"none\";}catch(_){return true;}}"
                + "let inputs=Array.from(document.querySelectorAll('textarea,[contenteditable=\"true\"]')).filter(visible);"
                + "let el=inputs.length?inputs[inputs.length-1]:null;"
                + "let editable=!!(el&&el.getAttribute&&el.getAttribute('contenteditable')===\"true\");"
                + "if(!el){return JSON.stringify({err:\"no input\"});}"
                + "dbg.target=(el.getAttribute('placeholder')||el.getAttribute('aria-label')||el.tagName||\"\").slice(0,60);"
                + "if(editable){"
                + "el.focus();try{const s=window.getSelection();s.selectAllChildren(el);}catch(e){}"
                + "const dt=new DataTransfer();dt.setData('text/plain',PROMPT);"
                + "el.dispatchEvent(new ClipboardEvent('paste',{clipboardData:dt,bubbles:true,cancelable:true}));"
                + "}else{"
                + "const setter=Object.getOwnPropertyDescriptor(window.HTMLTextAreaElement.prototype,'value').set;"
                + "setter.call(el,PROMPT);el.dispatchEvent(new Event('input',{bubbles:true}));"
                + "}"
                + "const clickSubmit=function(){"
                + "var scope=el.closest('form,[role=\"dialog\"],section,article,main')||document;"
                + "var b=scope.querySelector('button[aria-label*=\"Submit\" i],button[type=\"submit\"],button[data-testid*=\"submit\" i],button[aria-label*=\"Continue\" i],button[aria-label*=\"Send\" i]');"
                + "if(!b){var bs=document.querySelectorAll('button');for(var k=0;k<bs.length;k++){var tx=(bs[k].textContent||\"\").trim();if(/^(submit|continue|send|next|done)$/i.test(tx.split(/[\\s\u2318\u21e7\u2325\u2303]/)[0])){b=bs[k];break;}}}"
                + "if(b&&!b.disabled&&visible(b)){b.click();dbg.submit=(b.textContent||b.getAttribute('aria-label')||\"btn\").trim().slice(0,40);return true;}"
                + "return false;};"
                + "var submitted=false;"
                + "for(let i=0;i<15;i++){if(clickSubmit()){submitted=true;break;}await new Promise(function(r){setTimeout(r,400);});}"
                + "if(!submitted){"
                + "dbg.submit=\"enter-fallback\";"
                + "el.dispatchEvent(new KeyboardEvent('keydown',{key:'Enter',code:'Enter',keyCode:13,which:13,bubbles:true,cancelable:true,metaKey:true}));"
                + "el.dispatchEvent(new KeyboardEvent('keyup',{key:'Enter',code:'Enter',keyCode:13,which:13,bubbles:true,metaKey:true}));"
                + "}"
                + "return JSON.stringify(dbg);}"
                + "catch(err){return JSON.stringify({err:String(err&&err.message?err.message:err)});}"
                + "})();";
    }

    /**
     * Selects an option of the running task's prompt (a label match first,
     * otherwise the candidate at {@code index}), then clicks the prompt's
     * submit control, falling back to a second option click and Enter keys.
     */
    private String buildComputerAnswerJs(int index, String optionLabel) {
        // A null label is sent as empty, which the script treats as no label.
        String jsLabel = JSONObject.quote(optionLabel == null ? "" : optionLabel);
        // Candidates are visible radios, labels, options and buttons, with leading numbering such
        // as "2." stripped, control words such as submit or cancel excluded, and duplicates by
        // element or normalized text dropped. A label matches when either normalized text contains
        // the other, so "beta" selects "Beta (recommended)"; otherwise the index, written into the
        // script as a literal, picks the candidate. The choice is pressed with pointer, mouse and
        // click events on itself, its clickable ancestor and a pointer-cursor element, then marked
        // checked with input and change events.
        return "(async function(){"
                + "var dbg={n:0,clicked:\"\",submit:\"none\"};"
                + "try{"
                + "const WANT=" + jsLabel + ";"
                + "function norm(s){return String(s||\"\").replace(/\\s+/g,\" \").trim().toLowerCase();}"
                + "function visible(e){try{const r=e.getBoundingClientRect();const st=getComputedStyle(e);return r.width>0&&r.height>0&&st.visibility!==\"hidden\"&&st.display!==\"none\";}catch(_){return true;}}"
                + "function labelOf(e){return (e&&(e.getAttribute&&e.getAttribute('aria-label')||e.textContent)||\"\").trim().replace(/^\\s*\\d+[\\.\\)]?\\s*/,\"\").trim();}"
                + "function add(a,e){if(!e||!visible(e))return;const t=labelOf(e);const tc=t.replace(/[\u2318\u21e7\u2325\u2303].*$/,\"\").trim();if(!t||/^(submit|continue|send|next|done|cancel|share|back|skip|close|expand pane|copy query|session options)$/i.test(tc))return;if(!a.some(function(x){return x.el===e||norm(labelOf(x.el))===norm(t);})){a.push({el:e,text:t});}}"
                + "var cand=[];"
                + "document.querySelectorAll('[role=\"radio\"],label,[role=\"option\"],button').forEach(function(e){add(cand,e);});"
                + "dbg.n=cand.length;"
                + "var wanted=norm(WANT);"
                + "var hit=null;"
                + "if(wanted){for(var h=0;h<cand.length;h++){var ct=norm(cand[h].text);if(ct===wanted||ct.indexOf(wanted)>=0||wanted.indexOf(ct)>=0){hit=cand[h];break;}}}"
                + "if(!hit)hit=cand[" + index + "];"
                + "if(!hit){dbg.err=\"no option at index\";return JSON.stringify(dbg);}"
                + "var el=hit.el;dbg.clicked=hit.text.slice(0,60);"
                + "try{el.scrollIntoView({block:\"center\"});}catch(_){}"
                + "var click=el.closest('button,label,[role=\"radio\"],[role=\"option\"]')||el;"
                + "function deep(e){try{if(getComputedStyle(e).cursor==='pointer')return e;var k=e.querySelectorAll('*');for(var i=0;i<k.length;i++){if(getComputedStyle(k[i]).cursor==='pointer')return k[i];}}catch(_){}return e;}"
                + "function fire(target,t){target.dispatchEvent(new MouseEvent(t,{bubbles:true,cancelable:true,view:window}));}"
                + "function press(target){if(!target)return;fire(target,'pointerdown');fire(target,'mousedown');fire(target,'mouseup');try{target.click();}catch(_){}fire(target,'click');}"
                + "[el,click,deep(click)].forEach(press);"
                + "el.setAttribute('aria-checked','true');"
                + "[el,el.querySelector&&el.querySelector('input')].forEach(function(t){if(!t)return;try{t.dispatchEvent(new Event('input',{bubbles:true}));t.dispatchEvent(new Event('change',{bubbles:true}));}catch(_){}});"
                + "var clickSubmit=function(){"
                + "var b=document.querySelector('button[aria-label*=\"Submit\" i],button[type=\"submit\"],button[data-testid*=\"submit\" i],button[aria-label*=\"Continue\" i]');"
                + "if(!b){var bs=document.querySelectorAll('button');for(var k=0;k<bs.length;k++){var tx=(bs[k].textContent||\"\").trim();if(/^(submit|continue|send|next|done)$/i.test(tx.split(/[\\s\u2318\u21e7\u2325\u2303]/)[0])){b=bs[k];break;}}}"
                + "if(b&&!b.disabled){b.click();dbg.submit=(b.textContent||b.getAttribute('aria-label')||\"btn\").trim().slice(0,40);return true;}"
                + "return false;};"
                + "function key(target,meta){target.dispatchEvent(new KeyboardEvent('keydown',{key:'Enter',code:'Enter',keyCode:13,which:13,bubbles:true,cancelable:true,metaKey:meta}));target.dispatchEvent(new KeyboardEvent('keyup',{key:'Enter',code:'Enter',keyCode:13,which:13,bubbles:true,metaKey:meta}));}"
                + "var submitted=false;"
                + "for(var i=0;i<15;i++){if(clickSubmit()){submitted=true;break;}await new Promise(function(r){setTimeout(r,400);});}"
                + "if(!submitted){await new Promise(function(r){setTimeout(r,500);});try{press(click);dbg.submit=\"second-option-click\";}catch(_){dbg.submit=\"enter-fallback\";try{key(el,false);key(el,true);key(document.body,true);}catch(__){}}}"
                + "return JSON.stringify(dbg);}catch(err){dbg.err=String(err&&err.message?err.message:err);return JSON.stringify(dbg);}"
                + "})();";
    }

    /**
     * Types the prompt into the best-scoring composer input, submits it and
     * reports the new task id once the page shows a stable
     * {@code /computer/tasks/<id>}.
     */
    private String buildComputerSubmitJs(String taskPrompt) {
        // The prompt goes in as a quoted literal. The script ranks visible inputs by inputScore: 4
        // when placeholder, label, test id or role match the keyword list, plus 2 inside a form,
        // plus 1 if contenteditable. The ascending sort puts the best last, so a contenteditable
        // composer in a form with an "Ask anything" placeholder, scoring 7, wins over a bare
        // textarea scoring 0.
        String jsPrompt = JSONObject.quote(taskPrompt);
        // Task links already on the page are remembered so they are never taken as the new id.
        // Every 500 ms the script looks for an id in the path or a new link, and reports one that
        // stays unchanged for 1.2 s. Submit clicks are tried on the first eight ticks, then form
        // submission or an Enter key. A missing input or the 15 s deadline reports an error, which
        // names sign-in when sign-in controls are visible.
        return "(async function(){"
                + "var dbg={path:\"\",inputs:0,buttons:0,inputKind:\"\",submit:\"none\"};"
                + "try{"
                + "const PROMPT=" + jsPrompt + ";"
                + "function visible(e){try{const r=e.getBoundingClientRect();const st=getComputedStyle(e);return r.width>0&&r.height>0&&st.visibility!==\"hidden\"&&st.display!==\"none\";}catch(_){return true;}}"
                + "function fillDbg(){try{dbg.path=location.pathname||\"\";dbg.buttons=document.querySelectorAll('button,[role=\"button\"]').length;}catch(_){}}"
                + "function signedOut(){try{return Array.from(document.querySelectorAll('a,button,[role=\"button\"]')).filter(visible).some(function(n){const t=(n.textContent||n.getAttribute('aria-label')||'').trim();const h=n.getAttribute('href')||'';return /^(sign in|login|login or sign up)$/i.test(t)||/\\/(login|signin)(?:[/?#]|$)/i.test(h);});}catch(_){return false;}}"
                + "let inputs=Array.from(document.querySelectorAll('textarea,[contenteditable=\"true\"],[role=\"textbox\"]')).filter(function(e){return visible(e)&&e.getAttribute('aria-hidden')!==\"true\";});"
                + "function inputScore(e){const meta=[e.getAttribute('placeholder'),e.getAttribute('aria-label'),e.getAttribute('data-testid'),e.getAttribute('role')].filter(Boolean).join(' ').toLowerCase();let s=/prompt|ask|message|query|composer|\\u8f93\\u5165|\\u8be2\\u95ee/.test(meta)?4:0;if(e.closest('form'))s+=2;if(e.getAttribute('contenteditable')===\"true\")s+=1;return s;}"
                + "inputs.sort(function(a,b){return inputScore(a)-inputScore(b);});"
                + "dbg.inputs=inputs.length;fillDbg();"
                + "let el=inputs.length?inputs[inputs.length-1]:null;"
                + "let editable=!!(el&&el.getAttribute&&el.getAttribute('contenteditable')===\"true\");"
                + "if(!el){window.PerplexityNative.onError(signedOut()?'Perplexity is not signed in inside ClawBuddy. Reconnect Perplexity in Settings.':'composer input not found '+JSON.stringify(dbg));return;}"
                + "dbg.inputKind=(el.tagName||\"\")+\":\"+(el.getAttribute('role')||\"\");"
                + "if(editable){"
                + "el.focus();try{const s=window.getSelection();s.selectAllChildren(el);}catch(e){}"
                + "const dt=new DataTransfer();dt.setData('text/plain',PROMPT);"
                + "el.dispatchEvent(new ClipboardEvent('paste',{clipboardData:dt,bubbles:true,cancelable:true}));"
                + "}else{"
                + "const setter=Object.getOwnPropertyDescriptor(window.HTMLTextAreaElement.prototype,'value').set;"
                + "setter.call(el,PROMPT);el.dispatchEvent(new Event('input',{bubbles:true}));"
                + "}"
                + "function isSubmitControl(c){"
                + "const meta=[c.getAttribute('aria-label'),c.getAttribute('title'),c.getAttribute('data-testid'),c.getAttribute('data-action'),c.textContent].filter(Boolean).join(' ').replace(/\\s+/g,' ').trim();"
                + "return /submit|continue|send|next|done|start|create|\\u63d0\\u4ea4|\\u7ee7\\u7eed|\\u53d1\\u9001|\\u4e0b\\u4e00\\u6b65|\\u5b8c\\u6210|\\u5f00\\u59cb|\\u521b\\u5efa/i.test(meta)||(c.tagName===\"BUTTON\"&&c.type===\"submit\");}"
                + "function composerScope(){let p=el.parentElement;for(let i=0;p&&i<7;i++,p=p.parentElement){const cs=Array.from(p.querySelectorAll('button,[role=\"button\"]')).filter(visible);if(cs.some(isSubmitControl))return p;}"
                + "return el.closest('form,[role=\"dialog\"]')||document;}"
                + "const clickSubmit=function(){"
                + "const scope=composerScope();const controls=Array.from(scope.querySelectorAll('button,[role=\"button\"]')).filter(visible);"
                + "let b=controls.find(isSubmitControl);"
                + "if(b&&!b.disabled&&b.getAttribute('aria-disabled')!==\"true\"){dbg.submit=\"matched-control\";b.click();return true;}return false;};"
                + "const fallbackSubmit=function(){const form=el.closest('form');"
                + "if(form&&typeof form.requestSubmit===\"function\"){dbg.submit=\"form-request\";form.requestSubmit();return;}"
                + "dbg.submit=\"enter-key\";"
                + "el.dispatchEvent(new KeyboardEvent('keydown',{key:'Enter',code:'Enter',keyCode:13,which:13,bubbles:true,cancelable:true}));"
                + "el.dispatchEvent(new KeyboardEvent('keyup',{key:'Enter',code:'Enter',keyCode:13,which:13,bubbles:true}));};"
                + "const re=/\\/computer\\/tasks\\/([0-9a-f-]{16,})/i;"
                + "function taskIdFrom(path){const m=String(path||'').match(re);return m?m[1]:\"\";}"
                + "const knownIds=new Set(Array.from(document.querySelectorAll('a[href*=\"/computer/tasks/\"]')).map(function(a){return taskIdFrom(a.getAttribute('href'));}).filter(Boolean));"
                + "function findTaskId(){let id=taskIdFrom(location.pathname);if(id)return id;const links=Array.from(document.querySelectorAll('a[href*=\"/computer/tasks/\"]'));for(let i=links.length-1;i>=0;i--){id=taskIdFrom(links[i].getAttribute('href'));if(id&&!knownIds.has(id))return id;}return \"\";}"
                + "const deadline=Date.now()+" + Math.max(COMPUTER_SUBMIT_TIMEOUT_MS - 15_000L, 15_000L) + ";"
                + "await new Promise(function(resolve){"
                + "let tries=0;let submitted=false;let seenAt=0;let seenId=\"\";"
                + "const iv=setInterval(function(){"
                + "const id=findTaskId();"
                + "if(id){if(seenId!==id){seenId=id;seenAt=Date.now();}else if(Date.now()-seenAt>=1200){clearInterval(iv);const settled=findTaskId()||seenId;window.PerplexityNative.onResult(JSON.stringify({taskId:settled}));resolve();return;}}"
                + "if(!submitted&&tries<8){submitted=clickSubmit();tries++;if(!submitted&&tries===8){fallbackSubmit();submitted=true;}}"
                + "if(Date.now()>deadline){clearInterval(iv);fillDbg();window.PerplexityNative.onError(signedOut()?'Perplexity is not signed in inside ClawBuddy. Reconnect Perplexity in Settings.':'Computer submit did not create a task '+JSON.stringify(dbg));resolve();}"
                + "},500);});"
                + "}catch(err){window.PerplexityNative.onError(String(err&&err.message?err.message:err));}"
                + "})();";
    }

    /**
     * Polls {@code /rest/thread/<taskId>} until an answer is present (and the
     * last entry looks complete, or after three reads), then posts
     * {@code {answer, artifactName, artifactUrl}}; falls back to the page text.
     */
    private String buildComputerPollJs(String taskId) {
        String jsTask = JSONObject.quote(taskId);
        // Polls every 3 s until its own 170 s deadline, just under the 180 s Java wait, so the
        // fallback can still report. The answer comes from the last entry's content.answer, answer
        // or text, else a top-level answer, and is accepted once the last entry looks complete or
        // after three successful reads. Scanning entries from the end, the first artifact list
        // supplies the artifact. At the deadline, visible page text and any download link are
        // reported instead; only an empty page yields the timeout error.
        return "(async function(){try{const TASK=" + jsTask + ";"
                + "const url=\"https://www.perplexity.ai/rest/thread/\"+TASK+\"?with_parent_info=true&with_schematized_response=true&version=2.18&source=default&limit=100&offset=0&from_first=true\";"
                + "const deadline=Date.now()+170000;"
                + "function pickArr(d){return (d&&(d.entries||d.blocks||(d.thread&&d.thread.entries)||d.thread))||null;}"
                + "function extractAnswer(d){try{const arr=pickArr(d);if(Array.isArray(arr)&&arr.length){const last=arr[arr.length-1];if(last){if(last.content&&last.content.answer)return last.content.answer;if(last.answer)return last.answer;if(last.text)return last.text;}}if(d&&d.answer)return d.answer;}catch(e){}return \"\";}"
                + "function extractArtifact(d){try{const arr=pickArr(d)||[];const scan=Array.isArray(arr)?arr:[];for(let i=scan.length-1;i>=0;i--){const it=scan[i]||{};const lists=[it.artifacts,it.attachments,it.files,it.content&&it.content.artifacts,it.content&&it.content.files];for(const L of lists){if(Array.isArray(L)&&L.length){const a=L[0];return {name:(a.name||a.file_name||\"\"),url:(a.url||a.file_url||\"\")};}}}}catch(e){}return {name:\"\",url:\"\"};}"
                + "function statusDone(d){try{const arr=pickArr(d);if(Array.isArray(arr)&&arr.length){const last=arr[arr.length-1]||{};if(last.is_complete===true||last.completed===true)return true;if(typeof last.status===\"string\"&&/complete|done|finished/i.test(last.status))return true;}}catch(e){}return false;}"
                + "let restTries=0;"
                + "while(Date.now()<deadline){try{const r=await fetch(url,{headers:{\"accept\":\"application/json\"}});const t=await r.text();const d=JSON.parse(t);restTries++;const ans=extractAnswer(d);if(ans&&(statusDone(d)||restTries>=3)){const art=extractArtifact(d);window.PerplexityNative.onResult(JSON.stringify({answer:ans,artifactName:art.name,artifactUrl:art.url}));return;}}catch(e){}await new Promise(function(res){setTimeout(res,3000);});}"
                + "try{const txt=(document.body&&document.body.innerText)?document.body.innerText.trim():\"\";const chip=document.querySelector('a[download],a[href*=\"/files/\"]');if(txt){window.PerplexityNative.onResult(JSON.stringify({answer:txt,artifactName:(chip?chip.textContent.trim():\"\"),artifactUrl:(chip?chip.href:\"\")}));return;}}catch(e){}"
                + "window.PerplexityNative.onError('Perplexity Computer task did not complete in time');"
                + "}catch(err){window.PerplexityNative.onError(String(err&&err.message?err.message:err));}})();";
    }

    /**
     * Reads the task thread once and posts a snapshot: plan steps, status,
     * latest text, done/waiting flags, an open prompt (scraped from the page
     * when the task waits for the user), an artifact and the canonical task id.
     */
    private String buildComputerPollOnceJs(String taskId) {
        // If the thread for START cannot be read, the id in the page path is tried; if neither
        // works, an empty not-done snapshot with the path id is reported and the loop keeps
        // polling. The canonical id is the first entry's thread_url_slug. Steps are the plan goals
        // of all entries with trailing citation markers such as " [1][2]" stripped and blank ones
        // dropped; latestText is the last goal of the last entry.
        String jsStart = JSONObject.quote(taskId);
        // done needs thread_status completed, except when the last goal is INCOMPLETE with a
        // description ending in "?": that counts as asking the user, so done is false, waiting is
        // true and the goal leaves the steps. A blocked status or a waiting_for_response summary
        // also sets waiting. While waiting, the question and options are scraped from the page,
        // falling back to the goal's text. The artifact comes from shared files, primary assets
        // first, else from a depth-limited search of entries for file or preview URLs.
        return "(async function(){try{const START=" + jsStart + ";"
                + "function threadUrl(id){return \"https://www.perplexity.ai/rest/thread/\"+id+\"?with_parent_info=true&with_schematized_response=true&version=2.18&source=default&limit=100&offset=0&from_first=true\";}"
                + "function idFromPath(){try{const m=location.pathname.match(/\\/computer\\/tasks\\/([0-9a-f-]{16,})/i);return m?m[1]:\"\";}catch(_){return \"\";}}"
                + "function stripCites(s){return (typeof s===\"string\")?s.replace(/(\\s*\\[\\d+\\])+\\s*$/,\"\").trim():\"\";}"
                + "function entryGoals(e){try{const b=e&&e.blocks;if(Array.isArray(b)){for(const blk of b){if(blk&&blk.intended_usage===\"plan\"&&blk.plan_block&&Array.isArray(blk.plan_block.goals))return blk.plan_block.goals;}}if(e&&e.plan&&Array.isArray(e.plan.goals))return e.plan.goals;}catch(_){}return [];}"
                + "function lastGoal(e){const g=entryGoals(e);return g.length?g[g.length-1]:null;}"
                + "function entrySteps(e){return entryGoals(e).map(function(g){return {query:stripCites(g&&g.description?String(g.description):\"\"),status:(g&&g.todo_task_status)?String(g.todo_task_status):\"\"};});}"
                + "function entryAnswer(e){const g=entryGoals(e);if(g.length){const last=g[g.length-1];if(last&&last.description)return stripCites(String(last.description));}return \"\";}"
                + "function scrapePrompt(){try{var rs=document.querySelectorAll('[role=\"radio\"]');"
                + "function norm(s){return String(s||\"\").replace(/\\s+/g,\" \").trim().toLowerCase();}"
                + "function visible(e){try{const r=e.getBoundingClientRect();const st=getComputedStyle(e);return r.width>0&&r.height>0&&st.visibility!==\"hidden\"&&st.display!==\"none\";}catch(_){return true;}}"
                + "function pushOpt(arr,e){if(!e||!visible(e))return;var t=(e.getAttribute&&e.getAttribute('aria-label')||e.textContent||\"\").trim().replace(/^\\s*\\d+[\\.\\)]?\\s*/,\"\").trim();var tc=t.replace(/[\u2318\u21e7\u2325\u2303].*$/,\"\").trim();if(!t||/^(submit|continue|send|next|done|cancel|share|back|skip|close|expand pane|copy query|session options)$/i.test(tc))return;if(!arr.some(function(x){return norm(x)===norm(t);})){arr.push(t);}}"
                + "var opts=[];for(var i=0;i<rs.length;i++){pushOpt(opts,rs[i]);}"
                + "if(!opts.length){document.querySelectorAll('[role=\"option\"],label,button').forEach(function(e){pushOpt(opts,e);});}"
                + "var anchor=rs.length?rs[0]:null;var best=\"\";var lv=document.querySelectorAll('div,span,p,h1,h2,h3,h4');"
                + "for(var j=0;j<lv.length;j++){var el=lv[j];if(el.childElementCount!==0)continue;var x=(el.textContent||\"\").trim();if(x.length<4||x.length>200||!/\\?$/.test(x))continue;if(!anchor||(el.compareDocumentPosition(anchor)&4))best=x;}"
                + "if(!opts.length&&!best)return null;return {question:best,options:opts};}catch(_){return null;}}"
                + "async function fetchThread(id){try{const r=await fetch(threadUrl(id),{headers:{\"accept\":\"application/json\"}});if(!r.ok)return null;const t=await r.text();return JSON.parse(t);}catch(_){return null;}}"
                + "try{let id=START;let d=await fetchThread(id);"
                + "if(!d){const alt=idFromPath();if(alt&&alt!==id){id=alt;d=await fetchThread(id);}}"
                + "if(!d){window.PerplexityNative.onResult(JSON.stringify({status:\"\",entries:[],latestText:\"\",done:false,artifactName:\"\",artifactUrl:\"\",canonicalId:idFromPath()}));return;}"
                + "const entries=Array.isArray(d&&d.entries)?d.entries:[];"
                + "let canonicalId=\"\";for(const e of entries){if(e&&e.thread_url_slug){canonicalId=String(e.thread_url_slug);break;}}"
                + "let steps=[];for(const e of entries){steps=steps.concat(entrySteps(e).filter(function(s){return s.query;}));}"
                + "const last=entries.length?entries[entries.length-1]:null;"
                + "let latestText=last?entryAnswer(last):\"\";"
                + "const tm=d&&d.thread_metadata;"
                + "const tstatus=(tm&&tm.thread_status)?String(tm.thread_status):\"\";"
                + "const completed=tstatus.toLowerCase()===\"completed\";"
                + "const lg=last?lastGoal(last):null;"
                + "function goalAsksUser(g){return !!(g&&g.description&&String(g.todo_task_status||\"\").toUpperCase()===\"INCOMPLETE\"&&/\\?\\s*$/.test(stripCites(String(g.description))));}"
                + "const askingUser=completed&&goalAsksUser(lg);"
                + "const done=completed&&!askingUser;"
                + "if(askingUser&&steps.length)steps=steps.slice(0,-1);"
                + "const tsum=(tm&&tm.thread_status_summary)?String(tm.thread_status_summary):\"\";"
                + "const tsumE=(tm&&tm.thread_status_summary_enum)?String(tm.thread_status_summary_enum):\"\";"
                + "const waiting=(tstatus.toLowerCase()===\"blocked\")||(tsumE===\"waiting_for_response\")||askingUser;"
                + "let prompt=waiting?scrapePrompt():null;"
                + "if(!prompt&&askingUser&&lg&&lg.description){prompt={question:stripCites(String(lg.description)),options:[]};}"
                + "function abs(u){try{return new URL(String(u),location.href).href;}catch(_){return String(u||\"\");}}"
                + "function sharedAppArtifact(d){try{const tm=d&&d.thread_metadata;const wf=tm&&tm.workflow_snapshots;const shared=wf&&wf.SHARED_FILES&&wf.SHARED_FILES.shared_files;const items=shared&&Array.isArray(shared.items)?shared.items:[];const ordered=items.filter(function(x){return x&&x.is_primary_asset;}).concat(items.filter(function(x){return !(x&&x.is_primary_asset);}));for(const item of ordered){const app=item&&item.app;if(!app)continue;const fallback=item.fallback_info||{};const raw=app.url||fallback.webview_url||\"\";if(raw)return {name:String(app.name||fallback.name||\"\"),url:abs(raw)};}}catch(_){}return null;}"
                + "let art=sharedAppArtifact(d);let artName=art?art.name:\"\",artUrl=art?art.url:\"\";"
                + "if(!art){try{for(let i=entries.length-1;i>=0;i--){const found=findArtifact(entries[i]);if(found&&found.url){artName=found.name;artUrl=found.url;break;}}}catch(_){}}"
                + "function findArtifact(o,depth){try{if(!o||depth>5)return null;if(Array.isArray(o)){for(let j=o.length-1;j>=0;j--){const hit=findArtifact(o[j],depth+1);if(hit)return hit;}return null;}if(typeof o!==\"object\")return null;const blk=o;if(blk.intended_usage===\"web_results\")return null;const nm=String(o.name||o.title||o.file_name||o.filename||o.display_name||o.label||\"\");const raw=o.url||o.href||o.file_url||o.download_url||o.preview_url||o.public_url||o.app_url;const url=raw?abs(raw):\"\";if(url&&(/pplx\\.app|artifact|preview|download|\\/files?\\//i.test(url)||/artifact|preview|file|website|site|app/i.test(nm))){return {name:nm,url:url};}const keys=Object.keys(o);keys.sort(function(a,b){return scoreKey(a)-scoreKey(b);});for(const k of keys){const hit=findArtifact(o[k],depth+1);if(hit)return hit;}}catch(_){}return null;}"
                + "function scoreKey(k){return /artifact|attachment|file|preview|deploy|app|output|result/i.test(k)?0:1;}"
                + "window.PerplexityNative.onResult(JSON.stringify({status:tstatus,entries:steps,latestText:latestText,done:done,waiting:waiting,summary:tsum,prompt:prompt,artifactName:artName,artifactUrl:artUrl,canonicalId:canonicalId}));"
                + "}catch(e){window.PerplexityNative.onResult(JSON.stringify({status:\"\",entries:[],latestText:\"\",done:false,artifactName:\"\",artifactUrl:\"\",canonicalId:\"\"}));}"
                + "}catch(err){window.PerplexityNative.onError(String(err&&err.message?err.message:err));}})();";
    }

    /** Main-thread: evaluates a script whose result arrives through the {@link Bridge}. */
    private void evaluateRunJs(String js) {
        try {
            // A WebView failure is delivered as the pending call's error, so the waiter does not
            // sit out its full timeout.
            ensureWebView();
            webView.evaluateJavascript(js, null);
        } catch (Exception e) {
            deliverError("WebView error: " + e.getMessage());
        }
    }

    /**
     * Runs a script that reports through {@code window.PerplexityNative} and
     * blocks until it delivers a result or an error, or the timeout passes.
     */
    private String runJsBlocking(String js, long timeoutMs) throws PerplexityException {
        // Checked before the latch is installed, so a call without a context leaves the shared
        // fields untouched.
        if (appContext == null) {
            throw new PerplexityException("Perplexity client not initialized.");
        }
        // Each call installs its own latch in the shared field and clears the previous result and
        // error. Its script reports with this call's number, so a late report from an earlier
        // script that timed out is dropped. Every caller holds searchLock, so only one call waits
        // on the latch at a time.
        long call = ++scriptCall;
        CountDownLatch localLatch = new CountDownLatch(1);
        latch = localLatch;
        resultJson = null;
        errorMessage = null;

        // Example: with call 7, "window.PerplexityNative.onResult(x)" becomes
        // "window.PerplexityNative.onResult(7,x)", matching the two-argument Bridge.onResult.
        String tagged = js.replace(BRIDGE_NAME + ".onResult(", BRIDGE_NAME + ".onResult(" + call + ",")
                .replace(BRIDGE_NAME + ".onError(", BRIDGE_NAME + ".onError(" + call + ",");
        // Evaluation is posted to the main thread while this thread blocks, so callers must not
        // run on the main thread themselves.
        mainHandler.post(() -> evaluateRunJs(tagged));

        boolean completed;
        try {
            // Waits on the local latch rather than the field, so a later call that replaces the
            // field cannot strand this wait.
            completed = localLatch.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new PerplexityException("Interrupted while waiting for Perplexity.");
        }
        if (!completed) {
            throw new PerplexityException("Perplexity timed out after " + timeoutMs + "ms.");
        }
        // An error takes precedence over a result, and a report with neither also fails.
        if (errorMessage != null) {
            throw new PerplexityException(errorMessage);
        }
        if (resultJson == null) {
            throw new PerplexityException("Perplexity returned no result.");
        }
        return resultJson;
    }

    // ========================================================================
    //  Types
    // ========================================================================

    public static class SearchResult {
        public final String answer;
        public final List<Source> sources;

        /**
         * Null arguments become an empty answer and a new empty list; a given list is stored as
         * passed, without copying.
         */
        public SearchResult(String answer, List<Source> sources) {
            this.answer = answer != null ? answer : "";
            this.sources = sources != null ? sources : new ArrayList<Source>();
        }
    }

    public static class Source {
        public final String name;
        public final String url;
        public final String snippet;

        /**
         * Null fields become empty strings, so consumers never read null from a source.
         */
        public Source(String name, String url, String snippet) {
            this.name = name != null ? name : "";
            this.url = url != null ? url : "";
            this.snippet = snippet != null ? snippet : "";
        }
    }

    /** Final payload of a Perplexity Computer task. */
    public static class ComputerTaskResult {
        public final String answer;
        public final String taskUrl;
        public final String artifactName;
        public final String artifactUrl;

        public ComputerTaskResult(String answer, String taskUrl, String artifactName, String artifactUrl) {
            this.answer = answer != null ? answer : "";
            this.taskUrl = taskUrl != null ? taskUrl : "";
            this.artifactName = artifactName != null ? artifactName : "";
            this.artifactUrl = artifactUrl != null ? artifactUrl : "";
        }
    }

    /**
     * Checked exception whose message is meant for the user; the blocking calls report all their
     * failures through it.
     */
    public static class PerplexityException extends Exception {
        public PerplexityException(String message) { super(message); }
    }

    /** Streamed search chunks and terminal result. */
    public interface SearchStreamListener {
        /** Called with the full answer so far (not a delta). */
        void onChunk(String requestId, String partial);
        /** Called once on completion with {@code {answer, sources, images}} JSON. */
        void onDone(String requestId, String resultJson);
        /**
         * Called at most once per started stream, instead of onDone; refusals at start also arrive
         * here, without opening a stream.
         */
        void onError(String requestId, String message);
    }

    /** Observable Perplexity Computer session events. */
    public interface ComputerSessionListener {
        /**
         * Receives one JSON object per event, with a type field (computer_started,
         * computer_progress, computer_done or computer_error) and a taskId.
         */
        void onEvent(String computerEventJson);
    }

    /**
     * JS bridge the page posts results and errors to; hands them to the
     * waiting worker via the shared latch.
     */
    public final class Bridge {
        /**
         * Private: only this client creates the instance that ensureWebView registers.
         */
        private Bridge() {
        }

        /** Reports of a blocking script; {@code call} is the number its runJsBlocking call gave it. */
        @JavascriptInterface
        public void onResult(long call, String json) {
            // Runs on a thread owned by the WebView, not the main thread; a report whose number is
            // not the newest call's is dropped.
            if (call == scriptCall) deliverResult(json);
        }

        @JavascriptInterface
        public void onError(long call, String message) {
            if (call == scriptCall) deliverError(message);
        }

        /** Computer progress snapshot pushed from the page. */
        @JavascriptInterface
        public void onProgress(String json) {
            // Forwards a snapshot pushed by the page as a computer_progress event, independent of
            // any blocking call.
            handleComputerProgress(json);
        }
    }

    /** JS bridge for streamed search callbacks. */
    public final class StreamBridge {
        private StreamBridge() {
        }

        /** Accumulated answer so far for an in-flight streamed search. */
        @JavascriptInterface
        public void onSearchChunk(String requestId, String partial) {
            // Chunks, results and errors are all filtered by request id in the deliver methods, so
            // callbacks from a finished stream have no effect.
            deliverSearchStreamChunk(requestId, partial);
        }
        /** Terminal result for a streamed search. */
        @JavascriptInterface
        public void onSearchDone(String requestId, String resultJson) {
            deliverSearchStreamDone(requestId, resultJson);
        }
        @JavascriptInterface
        public void onSearchError(String requestId, String message) {
            deliverSearchStreamError(requestId, message);
        }
    }
}
