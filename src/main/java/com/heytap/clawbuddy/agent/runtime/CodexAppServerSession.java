/*
 * Keeps one codex app-server process running and talks to it in line-delimited JSON-RPC. start
 * launches the process through the base class, initializes it and opens a thread whose id becomes
 * the session id; after that, each prompt is sent as a turn/start request on that thread. Each
 * request registers a Reply under a fresh id in pending and blocks until the reader thread matches
 * a reply line by its id. Lines that are not replies go to the base class, which parses them as
 * the turn's events and ends the turn at its result. listThreads works apart from all this: it
 * runs a throwaway app-server on its own channel just to read the thread list.
 */
package com.heytap.clawbuddy.agent.runtime;

import com.heytap.clawbuddy.agent.ssh.SshSession;
import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@code codex app-server} process on a server, spoken to in line JSON-RPC: one thread, one
 * {@code turn/start} per prompt, the turn's notifications parsed as {@link StreamFormat#CODEX_APP_SERVER}.
 */
public final class CodexAppServerSession extends PersistentAgentSession {

    /**
     * How long request waits for a reply. The turn itself is bounded by send's timeout, and it
     * ends on the result event, not on this reply.
     */
    private static final int REQUEST_TIMEOUT_SEC = 30;

    /**
     * Request ids start at 1 and go up by one per request, so in start, initialize is id 1 and
     * thread/start is id 2.
     */
    private final AtomicInteger nextId = new AtomicInteger(1);
    /**
     * Requests still waiting for a reply, keyed by id. request adds them; onLine removes them on a
     * reply, request removes them on a timeout, and the reader releases all of them when it ends.
     */
    private final Map<Integer, Reply> pending = new ConcurrentHashMap<>();
    /**
     * Volatile because setTurnSettings can run on a thread other than the one sending turns.
     * startTurn reads these values on every turn.
     */
    private volatile String model;
    private volatile String reasoningEffort;

    /**
     * One slot per request. The latch opens when the reply arrives or when the reader ends; in the
     * second case message stays null, and request treats that as no answer.
     */
    private static final class Reply {
        final CountDownLatch done = new CountDownLatch(1);
        volatile JSONObject message;
    }

    private CodexAppServerSession(SshSession ssh, String command) throws JSchException, IOException {
        super(ssh, command, StreamFormat.CODEX_APP_SERVER);
    }

    /** Starts the app-server with {@code command}, initializes it and opens a thread in its working directory. */
    public static CodexAppServerSession start(SshSession ssh, String command, String model, String reasoningEffort)
            throws JSchException, IOException, InterruptedException, JSONException {
        CodexAppServerSession s = new CodexAppServerSession(ssh, command);
        s.startReader();
        // Any failure after the process started closes the session, and with it the SSH
        // connection, before the exception is rethrown.
        try {
            s.setTurnSettings(model, reasoningEffort);
            // initialize waits for its reply. The initialized notification that follows has no id,
            // so it is written without waiting for anything.
            s.request("initialize", new JSONObject().put("clientInfo",
                    new JSONObject().put("name", "clawbuddy").put("version", "1.0")));
            s.writeLine(new JSONObject().put("method", "initialized"));
            JSONObject params = new JSONObject();
            if (model != null && !model.isEmpty()) params.put("model", model);
            // The id of the returned thread becomes sessionId, and every later turn/start
            // addresses it as threadId.
            JSONObject thread = s.request("thread/start", params).optJSONObject("thread");
            if (thread == null || thread.optString("id").isEmpty()) throw new IOException("codex app-server opened no thread");
            s.sessionId = thread.optString("id");
            return s;
        } catch (IOException | InterruptedException | JSONException | RuntimeException e) {
            s.close();
            throw e;
        }
    }

    @Override
    protected void startReader() {
        // start calls this before its first request, because request can only receive replies once
        // the reader is running.
        startThread(new app.tasks.MainTaskRunnable(this, 16));
    }

    /** The reader of the app-server's stdout: replies go to their requests, notifications to the turn. */
    public static void readOutput(CodexAppServerSession session) {
        // Reads until stdout ends, then releases every request still waiting, so each one fails at
        // once with "did not answer" instead of waiting the full 30 seconds.
        PersistentAgentSession.readOutput(session);
        for (Reply r : session.pending.values()) r.done.countDown();
    }

    @Override
    protected void onLine(String line) {
        // A line with an id and no method is a reply and is matched to its request. Everything
        // else, including messages that carry both an id and a method, is parsed as a turn event.
        JSONObject reply = replyOf(line);
        if (reply != null) {
            // If the request already timed out, nothing is found in pending and the late reply is
            // dropped.
            Reply r = pending.remove(reply.optInt("id"));
            if (r != null) {
                r.message = reply;
                r.done.countDown();
            }
            return;
        }
        super.onLine(line);
    }

    /** Model and reasoning effort for the next turns. */
    public void setTurnSettings(String model, String reasoningEffort) {
        this.model = model;
        this.reasoningEffort = reasoningEffort;
    }

    @Override
    protected void startTurn(String prompt) throws IOException, InterruptedException, JSONException {
        // The prompt goes in as a single text input item. model and effort are added only when
        // they are non-empty.
        JSONObject params = new JSONObject()
                .put("threadId", sessionId)
                .put("input", new JSONArray().put(new JSONObject().put("type", "text").put("text", prompt)));
        if (model != null && !model.isEmpty()) params.put("model", model);
        if (reasoningEffort != null && !reasoningEffort.isEmpty()) params.put("effort", reasoningEffort);
        // Returns once the request is answered; the turn's events reach send's Turn through onLine
        // and deliver.
        request("turn/start", params);
    }

    private JSONObject request(String method, JSONObject params) throws IOException, InterruptedException, JSONException {
        // The slot is registered before the write, so even an immediate reply finds its slot.
        int id = nextId.getAndIncrement();
        Reply r = new Reply();
        pending.put(id, r);
        writeLine(new JSONObject().put("id", id).put("method", method).put("params", params));
        // await returns false after 30 seconds without a reply. A null message means the reader
        // ended and opened the latch.
        if (!r.done.await(REQUEST_TIMEOUT_SEC, TimeUnit.SECONDS) || r.message == null) {
            pending.remove(id);
            throw new IOException("codex app-server did not answer " + method);
        }
        return resultOf(r.message, method);
    }

    /**
     * Lists the threads codex keeps on the server, newest first, as {@code [{id,title,cwd,updatedAt}]}:
     * starts {@code cmd} (an app-server) on its own channel, asks {@code thread/list} and closes it.
     */
    public static JSONArray listThreads(Session session, String cmd, int limit)
            throws IOException, InterruptedException, JSONException {
        ChannelExec ch;
        try {
            ch = (ChannelExec) session.openChannel("exec");
        } catch (JSchException e) {
            throw new IOException("Couldn't open a channel: " + e.getMessage(), e);
        }
        ch.setCommand(cmd);
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(ch.getInputStream(), StandardCharsets.UTF_8));
            OutputStream out = ch.getOutputStream();
            ch.connect(15_000);
            // The three messages are written in one go, without waiting for initialize's reply.
            // Only the reply with id 2 is used; every other line is skipped.
            String requests = new JSONObject().put("id", 1).put("method", "initialize").put("params",
                    new JSONObject().put("clientInfo", new JSONObject().put("name", "clawbuddy").put("version", "1.0"))) + "\n"
                    + new JSONObject().put("method", "initialized") + "\n"
                    + new JSONObject().put("id", 2).put("method", "thread/list").put("params",
                    new JSONObject().put("limit", Math.max(1, limit))) + "\n";
            out.write(requests.getBytes(StandardCharsets.UTF_8));
            out.flush();
            String line;
            while ((line = in.readLine()) != null) {
                JSONObject reply = replyOf(line);
                if (reply == null || reply.optInt("id") != 2) continue;
                JSONArray data = resultOf(reply, "thread/list").optJSONArray("data");
                JSONArray threads = new JSONArray();
                // At most limit entries are copied. With a limit of 0 or less, the request still
                // asks for one thread, but an empty array is returned.
                for (int i = 0; data != null && i < data.length() && threads.length() < limit; i++) {
                    JSONObject t = data.optJSONObject(i);
                    if (t == null) continue;
                    // title is taken from the thread's preview. updatedAt falls back to createdAt,
                    // and then to 0.
                    threads.put(new JSONObject().put("id", t.optString("id"))
                            .put("title", t.optString("preview")).put("cwd", t.optString("cwd"))
                            .put("updatedAt", t.optLong("updatedAt", t.optLong("createdAt"))));
                }
                return threads;
            }
            // Reached when stdout ends before the reply with id 2 arrives.
            throw new IOException("codex app-server ended without listing threads");
        } catch (JSchException e) {
            throw new IOException("codex app-server failed: " + e.getMessage(), e);
        } finally {
            // The channel is disconnected on every path, whether the call succeeded or failed.
            ch.disconnect();
        }
    }

    private static JSONObject replyOf(String line) {
        String t = line.trim();
        // Lines that are not JSON objects, or that fail to parse, count as no reply.
        if (!t.startsWith("{")) return null;
        try {
            JSONObject o = new JSONObject(t);
            return o.has("id") && !o.has("method") ? o : null;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * An error object becomes an IOException naming the method. A reply without a result gives an
     * empty object, so callers see missing fields: for example, thread/start with no result makes
     * start fail with "opened no thread".
     */
    private static JSONObject resultOf(JSONObject reply, String method) throws IOException {
        JSONObject error = reply.optJSONObject("error");
        if (error != null) throw new IOException(method + " failed: " + error.optString("message"));
        JSONObject result = reply.optJSONObject("result");
        return result == null ? new JSONObject() : result;
    }
}
