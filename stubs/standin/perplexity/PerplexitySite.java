// Stand-in for the search site that PerplexityClient drives in its hidden WebView (its session,
// search endpoint and Computer tasks), which cannot be reached from here. It answers each script the
// client injects, as that script would after its requests, through the client's own bridges:
// answers, sources, steps and questions are made from the query or prompt the script carries.
// ShadowPerplexityWebView hands it the scripts; nothing leaves the machine.
package standin.perplexity;

import android.net.Uri;

import com.heytap.clawbuddy.platforms.perplexity.PerplexityClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Keeps one site for the whole process: the account, the offline flag, the tasks and the request
 * log are static and shared by every WebView. Access to them is guarded by the class lock, and
 * reset restores them, so each test should start from reset. run tests the script for its markers
 * in a fixed order, the stream marker first, to pick a handler. A JSONException from any handler
 * reaches the native bridge as an error.
 */
public final class PerplexitySite {

    private static final String HOST = "www.perplexity.ai";
    private static final String NOT_SIGNED_IN =
            "Perplexity is not signed in inside ClawBuddy. Reconnect Perplexity in Settings.";
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}]{3,}");
    private static final Pattern CHOICE =
            Pattern.compile("([\\p{L}\\p{N}]+) or ([\\p{L}\\p{N}]+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern STEP_BREAK =
            Pattern.compile("\\s*(?:[,;]|\\bthen\\b|\\band\\b)\\s*", Pattern.CASE_INSENSITIVE);
    private static final Set<String> STOP_WORDS = new LinkedHashSet<>(List.of(
            "the", "and", "for", "what", "who", "how", "why", "when", "where", "which", "are", "was",
            "with", "about", "from", "that", "this", "does", "into"));

    private static String[] account;
    private static boolean offline;
    private static final Map<String, Task> tasks = new LinkedHashMap<>();
    private static final List<String> requests = new ArrayList<>();

    static {
        reset();
    }

    private PerplexitySite() {
    }

    /** Back to a fresh site: signed in as the local user, online, no tasks, no requests seen. */
    public static synchronized void reset() {
        String user = System.getProperty("user.name", "user");
        account = new String[] {user + "@localhost", user, "pro"};
        offline = false;
        tasks.clear();
        requests.clear();
    }

    public static synchronized void signIn(String email, String username, String tier) {
        account = new String[] {email, username, tier};
    }

    public static synchronized void signOut() {
        account = null;
    }

    /** While offline the pages still finish (as error pages) but every request of a script fails. */
    public static synchronized void setOffline(boolean value) {
        offline = value;
    }

    /** The requests the site has received, one line each ("search pplx_pro copilot q", ...). */
    public static synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    static boolean serves(String url) {
        return url != null && HOST.equals(Uri.parse(url).getHost());
    }

    /** Runs one injected script on a page of the site; {@code page} is the WebView showing it. */
    static void run(String script, ShadowPerplexityWebView page,
                    PerplexityClient.Bridge nativeBridge, PerplexityClient.StreamBridge stream) {
        Reply bridge = nativeBridge != null ? new Reply(nativeBridge, script) : null;
        try {
            if (script.contains("window.PerplexityStream")) {
                if (stream != null) streamSearch(script, stream);
            } else if (bridge == null) {
                return;
            } else if (script.contains("/api/auth/session")) {
                session(bridge);
            } else if (script.contains("rest/sse/perplexity_ask")) {
                search(script, bridge);
            } else if (script.contains("knownIds")) {
                submitTask(script, page, bridge);
            } else if (script.contains("const TASK=")) {
                awaitTask(script, page, bridge);
            } else if (script.contains("const START=")) {
                readTask(script, page, bridge);
            } else if (script.contains("const WANT=")) {
                answerQuestion(script, page);
            } else if (script.contains("dbg={target")) {
                steerTask(script, page);
            }
            // Anything else (the cookie banner script) finds nothing to act on.
        } catch (JSONException e) {
            if (bridge != null) bridge.onError(e.getMessage());
        }
    }

    /** The client's bridge as one script calls it: each report carries the number the script was given. */
    private static final class Reply {
        private static final Pattern CALL = Pattern.compile("PerplexityNative\\.onResult\\((\\d+),");
        private final PerplexityClient.Bridge bridge;
        private final long call;

        Reply(PerplexityClient.Bridge bridge, String script) {
            Matcher m = CALL.matcher(script);
            this.bridge = bridge;
            // A script without a PerplexityNative.onResult call gets number 0, so its reports
            // still reach the bridge, but under call 0.
            this.call = m.find() ? Long.parseLong(m.group(1)) : 0L;
        }

        void onResult(String json) {
            bridge.onResult(call, json);
        }

        void onError(String message) {
            bridge.onError(call, message);
        }
    }

    // --- session and search ---

    private static void session(Reply bridge) throws JSONException {
        String[] user;
        synchronized (PerplexitySite.class) {
            requests.add("session");
            if (offline) {
                user = null;
            } else {
                user = account != null ? account : new String[0];
            }
        }
        if (user == null) {
            bridge.onError("Failed to fetch");
        } else if (user.length == 0) {
            bridge.onResult("{}");
        } else {
            JSONObject u = new JSONObject().put("email", user[0]).put("username", user[1])
                    .put("subscription_tier", user[2]);
            bridge.onResult(new JSONObject().put("user", u).toString());
        }
    }

    private static void search(String script, Reply bridge) throws JSONException {
        String query = stringAfter(script, "query_str:");
        boolean reachable;
        boolean signedIn;
        synchronized (PerplexitySite.class) {
            requests.add("search " + stringAfter(script, "model_preference:") + " "
                    + stringAfter(script, "last_backend_uuid:null,mode:") + " " + query);
            reachable = !offline;
            signedIn = account != null;
        }
        if (!reachable) {
            bridge.onError("Failed to fetch");
            return;
        }
        // Signed out, the endpoint answers without an SSE message, which the script reads as empty.
        Answer a = signedIn ? new Answer(query) : new Answer("");
        bridge.onResult(new JSONObject().put("answer", a.text()).put("sources", a.sources()).toString());
    }

    private static void streamSearch(String script, PerplexityClient.StreamBridge stream) throws JSONException {
        String rid = stringAfter(script, "const RID=");
        String query = stringAfter(script, "query_str:");
        Object att = valueAfter(script, "const ATT=");
        boolean reachable;
        boolean signedIn;
        synchronized (PerplexitySite.class) {
            requests.add("stream " + stringAfter(script, "model_preference:") + " "
                    + stringAfter(script, "last_backend_uuid:null,mode:") + " " + query
                    + (att instanceof JSONArray && ((JSONArray) att).length() > 0
                            ? " +" + ((JSONArray) att).length() + " attachments" : ""));
            reachable = !offline;
            signedIn = account != null;
        }
        if (!reachable) {
            stream.onSearchError(rid, "network error");
            return;
        }
        Answer a = signedIn ? new Answer(query) : new Answer("");
        // The answer arrives as it is written, one cited term at a time; each chunk is the whole
        // answer so far.
        for (int i = 1; i <= a.terms.size(); i++) {
            stream.onSearchChunk(rid, a.upTo(i));
        }
        stream.onSearchDone(rid, new JSONObject().put("answer", a.text()).put("sources", a.sources())
                .put("images", new JSONArray()).toString());
    }

    /** An answer written from the words of a query, citing one source per distinct term. */
    private static final class Answer {
        final String query;
        final List<String> terms = new ArrayList<>();

        /**
         * Only runs of three or more letters or digits that are not stop words count, and each
         * counts once. "what is the weather in Lisbon" gives the terms Weather and Lisbon and the
         * text "On “what is the weather in Lisbon”: Weather [1], Lisbon [2].". A query with no
         * such word gives an empty answer and no sources.
         */
        Answer(String query) {
            this.query = query == null ? "" : query.trim();
            Matcher m = WORD.matcher(this.query);
            Set<String> seen = new LinkedHashSet<>();
            while (m.find()) {
                String w = m.group().toLowerCase(Locale.ROOT);
                if (!STOP_WORDS.contains(w) && seen.add(w)) terms.add(capitalize(w));
            }
        }

        String upTo(int n) {
            StringBuilder sb = new StringBuilder("On \u201c").append(query).append("\u201d: ");
            for (int i = 0; i < n; i++) {
                if (i > 0) sb.append(", ");
                sb.append(terms.get(i)).append(" [").append(i + 1).append(']');
            }
            return sb.toString();
        }

        String text() {
            return terms.isEmpty() ? "" : upTo(terms.size()) + ".";
        }

        JSONArray sources() throws JSONException {
            JSONArray arr = new JSONArray();
            for (String t : terms) {
                arr.put(new JSONObject().put("name", t).put("url", "http://127.0.0.1/wiki/" + t)
                        .put("snippet", t + ", as asked in \u201c" + query + "\u201d."));
            }
            return arr;
        }
    }

    // --- Computer tasks ---

    /** A Computer task: one step per part of the prompt, and a choice when the prompt offers "X or Y". */
    private static final class Task {
        final String id;
        final String prompt;
        final List<String> steps = new ArrayList<>();
        int finished;
        int choiceStep = -1;
        List<String> options;
        String choice;

        /**
         * The prompt "book a table, then pick pizza or sushi" gives the steps "Book a table" and
         * "Pick pizza or sushi". The second step holds an "X or Y", so choiceStep is 1 and the
         * options are pizza and sushi. Only the first step with a choice counts.
         */
        Task(String prompt) {
            this.id = UUID.randomUUID().toString().replace("-", "");
            this.prompt = prompt.trim();
            for (String part : STEP_BREAK.split(this.prompt)) {
                if (!part.isEmpty()) steps.add(capitalize(part));
            }
            for (int i = 0; i < steps.size() && choiceStep < 0; i++) {
                Matcher m = CHOICE.matcher(steps.get(i));
                if (m.find()) {
                    choiceStep = i;
                    options = List.of(m.group(1), m.group(2));
                }
            }
        }

        /** The work done between two reads: steps run until one needs the user's choice. */
        void work() {
            while (finished < steps.size() && !waiting()) finished++;
        }

        /**
         * work finishes every step in one call until it reaches the choice step. In the example
         * above, one read moves finished from 0 to 1, and the task is then blocked. Once the
         * question is answered, the next read runs finished to 2 and the task is done.
         */
        boolean waiting() {
            return finished == choiceStep && choice == null;
        }

        boolean done() {
            return finished >= steps.size();
        }

        String question() {
            return "Which one: " + options.get(0) + " or " + options.get(1) + "?";
        }

        String answer() {
            return "Done: " + String.join("; ", steps) + ".";
        }

        String artifactName() {
            String slug = prompt.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", "-")
                    .replaceAll("^-|-$", "");
            return (slug.length() > 60 ? slug.substring(0, 60) : slug) + ".md";
        }

        JSONObject snapshot(String origin) throws JSONException {
            JSONArray entries = new JSONArray();
            for (int i = 0; i < steps.size(); i++) {
                String status = i < finished ? "COMPLETED" : i == finished ? "IN_PROGRESS" : "PENDING";
                entries.put(new JSONObject().put("query", steps.get(i)).put("status", status));
            }
            boolean waiting = waiting();
            boolean done = done();
            return new JSONObject()
                    .put("status", done ? "completed" : waiting ? "blocked" : "in_progress")
                    .put("entries", entries)
                    .put("latestText", done ? answer() : finished > 0 ? steps.get(finished - 1) : "")
                    .put("done", done)
                    .put("waiting", waiting)
                    .put("summary", done ? "Completed" : waiting ? "Waiting for your answer"
                            : "Working on: " + steps.get(finished))
                    .put("prompt", waiting ? new JSONObject().put("question", question())
                            .put("options", new JSONArray(options)) : JSONObject.NULL)
                    .put("artifactName", done ? artifactName() : "")
                    .put("artifactUrl", done ? origin + "/computer/tasks/" + id + "/files/" + artifactName() : "")
                    .put("canonicalId", id);
        }
    }

    private static void submitTask(String script, ShadowPerplexityWebView page, Reply bridge)
            throws JSONException {
        String prompt = stringAfter(script, "const PROMPT=");
        String error = null;
        Task task = null;
        synchronized (PerplexitySite.class) {
            if (offline) {
                // The error page has no composer.
                error = "composer input not found " + new JSONObject().put("path", "").put("inputs", 0)
                        .put("buttons", 0).put("inputKind", "").put("submit", "none");
            } else if (account == null) {
                error = NOT_SIGNED_IN;
            } else {
                task = new Task(prompt);
                tasks.put(task.id, task);
                requests.add("task " + task.id + " " + prompt);
            }
        }
        if (task == null) {
            bridge.onError(error);
            return;
        }
        page.pushState(origin(page.location()) + "/computer/tasks/" + task.id);
        bridge.onResult(new JSONObject().put("taskId", task.id).toString());
    }

    /** The one-shot script: reads the thread until the task is done; a waiting task shows its question. */
    private static void awaitTask(String script, ShadowPerplexityWebView page, Reply bridge)
            throws JSONException {
        String id = stringAfter(script, "const TASK=");
        String answer = null;
        String name = "";
        String url = "";
        synchronized (PerplexitySite.class) {
            Task task = offline ? null : tasks.get(id);
            if (task != null) {
                task.work();
                answer = task.done() ? task.answer() : task.question();
                if (task.done()) {
                    JSONObject snap = task.snapshot(origin(page.location()));
                    name = snap.getString("artifactName");
                    url = snap.getString("artifactUrl");
                }
            }
        }
        if (answer == null) {
            bridge.onError("Perplexity Computer task did not complete in time");
        } else {
            bridge.onResult(new JSONObject().put("answer", answer).put("artifactName", name)
                    .put("artifactUrl", url).toString());
        }
    }

    /** The session's poll: one read of the thread; each read finds the work done since the last one. */
    private static void readTask(String script, ShadowPerplexityWebView page, Reply bridge)
            throws JSONException {
        String id = stringAfter(script, "const START=");
        JSONObject snap;
        synchronized (PerplexitySite.class) {
            Task task = offline || account == null ? null : tasks.get(id);
            if (task == null) task = offline || account == null ? null : taskOnPage(page);
            if (task != null) {
                requests.add("read " + task.id);
                task.work();
                snap = task.snapshot(origin(page.location()));
            } else {
                snap = new JSONObject().put("status", "").put("entries", new JSONArray()).put("latestText", "")
                        .put("done", false).put("artifactName", "").put("artifactUrl", "")
                        .put("canonicalId", idOnPage(page));
            }
        }
        bridge.onResult(snap.toString());
    }

    private static synchronized void answerQuestion(String script, ShadowPerplexityWebView page) {
        Task task = taskOnPage(page);
        if (task == null || !task.waiting()) return;
        String wanted = stringAfter(script, "const WANT=").trim().toLowerCase(Locale.ROOT);
        String hit = null;
        for (String o : task.options) {
            String n = o.toLowerCase(Locale.ROOT);
            // A wanted text matches an option when either one contains the other, ignoring case,
            // so "Sushi please" picks sushi. Failing that, the index in "hit=cand[n]" is used. The
            // chosen option then replaces the whole "X or Y" in its step.
            if (!wanted.isEmpty() && (n.equals(wanted) || n.contains(wanted) || wanted.contains(n))) {
                hit = o;
                break;
            }
        }
        Matcher m = Pattern.compile("hit=cand\\[(\\d+)\\]").matcher(script);
        if (hit == null && m.find()) {
            int index = Integer.parseInt(m.group(1));
            if (index < task.options.size()) hit = task.options.get(index);
        }
        if (hit == null) return;
        task.choice = hit;
        String step = task.steps.get(task.choiceStep);
        task.steps.set(task.choiceStep, CHOICE.matcher(step).replaceFirst(Matcher.quoteReplacement(hit)));
        requests.add("answer " + task.id + " " + hit);
    }

    private static synchronized void steerTask(String script, ShadowPerplexityWebView page) {
        Task task = taskOnPage(page);
        String instruction = stringAfter(script, "const PROMPT=").trim();
        if (task == null || instruction.isEmpty()) return;
        task.steps.add(capitalize(instruction));
        requests.add("steer " + task.id + " " + instruction);
    }

    // --- helpers ---

    private static Task taskOnPage(ShadowPerplexityWebView page) {
        return tasks.get(idOnPage(page));
    }

    private static String idOnPage(ShadowPerplexityWebView page) {
        Matcher m = Pattern.compile("/computer/tasks/([0-9a-f-]{16,})").matcher(String.valueOf(page.location()));
        return m.find() ? m.group(1) : "";
    }

    private static String origin(String url) {
        Uri u = Uri.parse(url);
        return u.getScheme() + "://" + u.getHost();
    }

    /** Reads the JavaScript literal (a JSON value) that follows {@code marker} in the script. */
    private static Object valueAfter(String script, String marker) {
        int i = script.indexOf(marker);
        if (i < 0) return null;
        try {
            return new JSONTokener(script.substring(i + marker.length())).nextValue();
        } catch (JSONException e) {
            return null;
        }
    }

    private static String stringAfter(String script, String marker) {
        Object v = valueAfter(script, marker);
        return v instanceof String ? (String) v : "";
    }

    private static String capitalize(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
