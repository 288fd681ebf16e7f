/*
 * Tests PerplexityClient against PerplexitySite, whose state ShadowPerplexityWebView serves to the
 * client's WebView. It covers cached connection data, sign-in checks, blocking and streamed
 * search, and one-shot and interactive Computer tasks. Blocking client calls run on a worker
 * thread through call while pumpUntil idles the main looper, so the WebView's work can proceed. A
 * worker's exception is rethrown unchanged, and error turns an expected PerplexityException into
 * its message. PerplexitySite is reset before each test, and its requests() log of "verb args"
 * strings shows what the client asked the page to do. Only one search or Computer session runs at
 * a time; a second attempt is refused with SEARCH_RUNNING or SESSION_RUNNING.
 */
package com.heytap.clawbuddy.platforms.perplexity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.heytap.clawbuddy.MainActivity;
import com.heytap.clawbuddy.platforms.perplexity.PerplexityClient.PerplexityException;
import com.heytap.clawbuddy.platforms.perplexity.PerplexityClient.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.perplexity.PerplexitySite;
import standin.perplexity.ShadowPerplexityWebView;

/** PerplexityClient against the site's stand-in page (ShadowPerplexityWebView). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPerplexityWebView.class)
public class PerplexityClientTest {

    /**
     * Exact user-visible texts that the client must produce when there is no connection, or when a
     * session or a search is already running.
     */
    private static final String NOT_CONNECTED = "Perplexity is not connected. Connect it in Settings → Connect apps.";
    private static final String SESSION_RUNNING = "A Perplexity Computer session is already running.";
    private static final String SEARCH_RUNNING = "A Perplexity search is already running.";

    @Before
    public void freshSite() {
        // PerplexitySite is static, so its sign-in state, offline flag and request log would
        // otherwise carry over from one test to the next.
        PerplexitySite.reset();
    }

    @Test
    public void connectionStateAndSignInCheck() throws Exception {
        // Starts MainActivity before the getInstance singleton is used. The other tests instead
        // build their own client with connectedClient.
        Robolectric.buildActivity(MainActivity.class).setup();
        PerplexityClient client = PerplexityClient.getInstance();
        // saveConnection caches the email, username and tier. isConnectedCached and profile read
        // that cache without a page call.
        client.saveConnection("old@example.org", "old", "free");
        assertTrue(client.isConnectedCached());
        assertEquals("old@example.org|old|free", profile(client));

        // Once the site is signed in, isAuthenticated returns true and the cached profile takes
        // the site's values in place of the saved ones.
        PerplexitySite.signIn("ann@example.org", "ann", "max");
        assertTrue(call(client::isAuthenticated));
        assertEquals("ann@example.org|ann|max", profile(client));

        // A signed-out site makes the check false, but the cached connection flag stays true.
        PerplexitySite.signOut();
        assertFalse(call(client::isAuthenticated));
        assertTrue(client.isConnectedCached());

        // While offline, the check still returns true with a connection cached, so an unreachable
        // site is not treated as signed out. After clearConnection, the profile fields are empty
        // strings and the check is false even offline.
        PerplexitySite.setOffline(true);
        assertTrue(call(client::isAuthenticated));
        client.clearConnection();
        assertEquals("||", profile(client));
        assertFalse(call(client::isAuthenticated));
    }

    @Test
    public void blockingSearch() throws Exception {
        PerplexityClient client = connectedClient();
        // As the request log below shows, mode " PRO " becomes pplx_pro with copilot, "" becomes
        // turbo with concise, and "deep_research" becomes pplx_alpha with copilot.
        SearchResult result = call(() -> client.search("Rome and Paris history", " PRO "));
        // The answer carries numbered citations that match the order of the sources list; source 2
        // is Paris and has its own name and url.
        assertEquals("On \u201cRome and Paris history\u201d: Rome [1], Paris [2], History [3].", result.answer);
        assertEquals(3, result.sources.size());
        assertEquals("Paris", result.sources.get(1).name);
        assertEquals("http://127.0.0.1/wiki/Paris", result.sources.get(1).url);
        call(() -> client.search("Oslo", ""));
        call(() -> client.search("Oslo", "deep_research"));
        assertEquals(List.of("search pplx_pro copilot Rome and Paris history", "search turbo concise Oslo",
                "search pplx_alpha copilot Oslo"), PerplexitySite.requests());

        // A blank query fails with "Empty query.". "?!" yields no answer text, which is reported
        // as a separate error.
        assertEquals("Empty query.", error(() -> client.search(" ", "")));
        assertEquals("Perplexity returned an empty answer.", error(() -> client.search("?!", "")));
        // Once the connection is cleared, search fails with NOT_CONNECTED.
        client.clearConnection();
        assertEquals(NOT_CONNECTED, error(() -> client.search("Oslo", "")));
    }

    @Test
    public void streamedSearch() throws Exception {
        PerplexityClient client = connectedClient();
        // Listener calls come from other threads while the test thread pumps, so both logs are
        // synchronized lists.
        List<String> events = Collections.synchronizedList(new ArrayList<>());
        PerplexityClient.SearchStreamListener listener = new PerplexityClient.SearchStreamListener() {
            @Override public void onChunk(String id, String partial) { events.add(id + " chunk " + partial); }
            @Override public void onDone(String id, String json) { events.add(id + " done " + json); }
            @Override public void onError(String id, String message) { events.add(id + " error " + message); }
        };
        List<String> computer = Collections.synchronizedList(new ArrayList<>());
        // Computer session events arrive as JSON strings. A refused session start lands here as an
        // object with a "message" field.
        client.setComputerSessionListener(computer::add);
        // r1 starts and r2 is sent while r1 is still running. r2 is refused through onError with
        // SEARCH_RUNNING, which is why it is events.get(0), ahead of r1's chunks.
        client.startSearchStream("r1", "Rome and Paris", "auto", listener);
        client.startSearchStream("r2", "Oslo", "", listener);
        // The Computer page would end the running stream, so neither Computer form starts.
        client.startComputerSession("Write a report");
        // runComputerTask reports the refusal by throwing on the calling thread, while
        // startComputerSession reports it through the session listener.
        assertEquals(SEARCH_RUNNING,
                assertThrows(PerplexityException.class, () -> client.runComputerTask("Write a report")).getMessage());
        // The four entries are r2's error, r1's two chunks and r1's done.
        pumpUntil(() -> events.size() == 4);

        assertEquals("r2 error " + SEARCH_RUNNING, events.get(0));
        assertEquals(SEARCH_RUNNING, new JSONObject(computer.get(0)).getString("message"));
        // Each chunk carries the whole answer so far, not a delta, so the second chunk extends the
        // first.
        assertEquals("r1 chunk On \u201cRome and Paris\u201d: Rome [1]", events.get(1));
        assertEquals("r1 chunk On \u201cRome and Paris\u201d: Rome [1], Paris [2]", events.get(2));
        // The "r1 done " prefix is stripped before parsing. The JSON holds the final answer, which
        // now ends with a period, and the sources array.
        JSONObject done = new JSONObject(events.get(3).substring("r1 done ".length()));
        assertEquals("On \u201cRome and Paris\u201d: Rome [1], Paris [2].", done.getString("answer"));
        assertEquals("Rome", done.getJSONArray("sources").getJSONObject(0).getString("name"));
    }

    @Test
    public void oneShotComputerTask() throws Exception {
        PerplexityClient client = connectedClient();
        PerplexityClient.ComputerTaskResult result =
                call(() -> client.runComputerTask("Find flights to Rome, then book a hotel"));
        // The first logged request has the task id as its second word, and the task URL must embed
        // that id.
        String taskId = PerplexitySite.requests().get(0).split(" ")[1];
        assertEquals("Done: Find flights to Rome; Book a hotel.", result.answer);
        assertEquals("https://www.perplexity.ai/computer/tasks/" + taskId, result.taskUrl);
        // The artifact name follows the prompt: here it is lowercased, the comma is dropped, the
        // words are joined by hyphens and .md is appended.
        assertEquals("find-flights-to-rome-then-book-a-hotel.md", result.artifactName);
    }

    @Test
    public void computerSessionIsSteeredAnsweredAndDone() throws Exception {
        PerplexityClient client = connectedClient();
        List<JSONObject> events = Collections.synchronizedList(new ArrayList<>());
        // When an event has waiting set to true, the listener picks option index 1, "Paris" of
        // ["Rome","Paris"], and then steers with an extra step. The final answer reflects both.
        client.setComputerSessionListener(json -> {
            try {
                JSONObject event = new JSONObject(json);
                events.add(event);
                if (event.optBoolean("waiting")) {
                    client.answerPrompt(1);
                    client.steer("add a museum visit");
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        client.startComputerSession("Plan a trip to Rome or Paris and book a hotel");
        // Stops once the latest event's type ends with "done".
        pumpUntil(() -> events.size() > 0 && events.get(events.size() - 1).optString("type").endsWith("done"));

        String taskId = events.get(0).getString("taskId");
        assertEquals("computer_started", events.get(0).getString("type"));
        JSONObject asking = events.get(1);
        assertEquals("computer_progress", asking.getString("type"));
        assertEquals("[\"Rome\",\"Paris\"]", asking.getJSONObject("prompt").getJSONArray("options").toString());
        JSONObject done = events.get(events.size() - 1);
        assertEquals(taskId, done.getString("taskId"));
        assertEquals("Done: Plan a trip to Paris; Book a hotel; Add a museum visit.", done.getString("answer"));
        assertEquals("plan-a-trip-to-rome-or-paris-and-book-a-hotel.md", done.getString("artifactName"));
        // containsAll ignores order and any other requests, and confirms that the answer and the
        // steer were sent with this session's task id.
        assertTrue(PerplexitySite.requests().containsAll(
                List.of("answer " + taskId + " Paris", "steer " + taskId + " add a museum visit")));
    }

    @Test
    public void stopEndsSessionEarlyAndRunningSessionRefusesOthers() throws Exception {
        PerplexityClient client = connectedClient();
        List<JSONObject> events = Collections.synchronizedList(new ArrayList<>());
        client.setComputerSessionListener(json -> {
            try {
                JSONObject event = new JSONObject(json);
                events.add(event);
                // Stopping as soon as the session starts ends it with an empty answer. The last
                // assertion shows this happens before the site is asked for any "read ".
                if (event.getString("type").equals("computer_started")) client.stopComputerSession();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        List<String> streamErrors = new ArrayList<>();
        client.startComputerSession("Write a report");
        // The second start is refused while the first is running. Its computer_error arrives ahead
        // of the first session's computer_started.
        client.startComputerSession("Write another report");
        // A search started while a Computer session is running is refused with SESSION_RUNNING
        // through onError.
        client.startSearchStream("s1", "Oslo", "", new PerplexityClient.SearchStreamListener() {
            @Override public void onChunk(String id, String partial) { }
            @Override public void onDone(String id, String json) { }
            @Override public void onError(String id, String message) { streamErrors.add(message); }
        });
        // The three events are the refusal, the first session's start and its done.
        pumpUntil(() -> events.size() == 3);

        assertEquals(List.of(SESSION_RUNNING), streamErrors);
        assertEquals("computer_error", events.get(0).getString("type"));
        assertEquals(SESSION_RUNNING, events.get(0).getString("message"));
        assertEquals("computer_started", events.get(1).getString("type"));
        assertEquals("computer_done", events.get(2).getString("type"));
        assertEquals("", events.get(2).getString("answer"));
        assertFalse(PerplexitySite.requests().stream().anyMatch(r -> r.startsWith("read ")));
    }

    @Test
    public void computerErrorsAreShownAsUserText() throws Exception {
        PerplexityClient client = connectedClient();
        // The offline site has no Computer input box, and the client turns that into the user text
        // asserted next.
        PerplexitySite.setOffline(true);
        assertEquals("Perplexity Computer's input box was not found on the page. Try again later.",
                error(() -> client.runComputerTask("Write a report")));
        assertEquals("Empty prompt.", error(() -> client.runComputerTask("")));
    }

    /**
     * Builds a new instance per test rather than using getInstance, initializes it with the
     * application, and caches a connected profile with the pro tier.
     */
    private static PerplexityClient connectedClient() {
        PerplexityClient client = new PerplexityClient();
        client.initialize(RuntimeEnvironment.getApplication());
        client.saveConnection("ann@example.org", "ann", "pro");
        return client;
    }

    private static String profile(PerplexityClient client) {
        return client.getEmail() + "|" + client.getUsername() + "|" + client.getTier();
    }

    /** Runs a blocking client call off the main thread while the main looper runs the WebView's work. */
    private static <T> T call(Callable<T> body) throws Exception {
        // The body runs on a new thread so the test thread stays free to idle the main looper. The
        // blocking call would otherwise wait on WebView work that never runs.
        FutureTask<T> task = new FutureTask<>(body);
        new Thread(task).start();
        pumpUntil(task::isDone);
        try {
            return task.get();
        } catch (ExecutionException e) {
            // Unwraps the worker's exception, so callers see it unchanged and error can catch a
            // PerplexityException.
            throw (Exception) e.getCause();
        }
    }

    private static String error(Callable<?> body) throws Exception {
        try {
            call(body);
        } catch (PerplexityException e) {
            return e.getMessage();
        }
        // Reached only when the call returned normally. The return after fail exists only to
        // satisfy the compiler.
        fail("no PerplexityException");
        return null;
    }

    private static void pumpUntil(BooleanSupplier condition) throws InterruptedException {
        // Uses a 30-second deadline. The condition is checked before each idle, and the 5 ms
        // sleeps give worker threads time to post their work.
        long deadline = System.currentTimeMillis() + 30_000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5L);
        }
    }
}
