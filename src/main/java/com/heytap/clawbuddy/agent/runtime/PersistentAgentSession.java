/*
 * Runs an engine process over its own SSH exec channel and turns its stdout into turn results. A
 * daemon reader thread passes each output line through onLine and deliver to the Turn held in
 * current. Meanwhile send, one caller at a time under sendLock, installs a Turn, writes the prompt
 * with startTurn, and waits on the turn's latch until a RESULT event, a timeout or the end of the
 * process. Subclasses change how prompts are written (startTurn) and how lines are routed
 * (onLine). sessionId follows the latest SESSION_STARTED event and is the fallback id in results.
 */
package com.heytap.clawbuddy.agent.runtime;

import com.heytap.clawbuddy.agent.ssh.SshSession;
import com.heytap.clawbuddy.foundation.feedback.Log;
import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSchException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * An engine process kept running on its own SSH connection, reading one user message per stdin line
 * and writing its events to stdout in the engine's {@link StreamFormat} (Claude's stream-json input).
 * Its stdout is read by {@link #readOutput} on a reader thread.
 */
public class PersistentAgentSession implements PersistentSession {

    private static final String TAG = "PersistentAgentSession";

    private final SshSession ssh;
    private final ChannelExec channel;
    private final OutputStream stdin;
    private final BufferedReader stdout;
    private final StreamFormat format;
    /**
     * Held for a whole turn, so turns never overlap and current only ever names one turn.
     */
    private final Object sendLock = new Object();
    /**
     * The turn that events are delivered to. It is null between turns, so events that arrive then
     * only update sessionId.
     */
    private volatile Turn current;
    private volatile boolean alive = true;
    /**
     * Read by the manager's idle sweep. It is set at both the start and the end of send, so idle
     * time counts from the end of the last turn.
     */
    volatile long lastUsed = System.currentTimeMillis();
    protected volatile String sessionId;

    protected PersistentAgentSession(SshSession ssh, String command, StreamFormat format) throws JSchException, IOException {
        this.ssh = ssh;
        this.format = format;
        // The exec channel runs on this session's own SSH connection, which close disconnects as
        // well.
        this.channel = (ChannelExec) ssh.getJschSessionForShell().openChannel("exec");
        channel.setCommand(command);
        this.stdout = new BufferedReader(new InputStreamReader(channel.getInputStream(), StandardCharsets.UTF_8));
        this.stdin = channel.getOutputStream();
        channel.connect(15_000);
    }

    /** Starts {@code command} on {@code ssh}; the session owns the connection from then on. */
    public static PersistentAgentSession start(SshSession ssh, String command, StreamFormat format) throws JSchException, IOException {
        PersistentAgentSession s = new PersistentAgentSession(ssh, command, format);
        // The reader starts before start returns, so output written before the first send is still
        // read, and any session id it announces is kept.
        s.startReader();
        return s;
    }

    protected void startReader() {
        startThread(new app.tasks.MainTaskRunnable(this, 17));
    }

    protected final void startThread(Runnable reader) {
        // A daemon thread, so a hung engine does not keep the JVM running; the thread name carries
        // the server's label.
        Thread t = new Thread(reader, "persistent-engine-" + ssh.getLabel());
        t.setDaemon(true);
        t.start();
    }

    /** The reader: hands each stdout line to the session until the process ends. */
    public static void readOutput(PersistentAgentSession session) {
        try {
            String line;
            while ((line = session.stdout.readLine()) != null) session.onLine(line);
        } catch (IOException e) {
            // close sets alive to false before disconnecting, so the IOException caused by that
            // disconnect is not logged.
            if (session.alive) Log.w(TAG, "engine output ended: " + e.getMessage());
        } finally {
            // Finishing the turn in progress lets send return an error at once instead of waiting
            // out its timeout.
            session.alive = false;
            Turn t = session.current;
            if (t != null) t.finish("The engine process ended");
        }
    }

    protected void onLine(String line) {
        deliver(StreamParsers.parse(format, line));
    }

    protected final void deliver(AgentEvent ev) {
        if (ev == null) return;
        // The session id is recorded even when no turn is running.
        if (ev.kind == AgentEvent.Kind.SESSION_STARTED && ev.sessionId != null) sessionId = ev.sessionId;
        Turn t = current;
        if (t != null) t.onEvent(ev);
    }

    @Override
    public AgentRuntime.ExecResult send(String prompt, AgentRuntime.AgentEventListener relay, int timeoutSec)
            throws IOException, InterruptedException, JSONException {
        synchronized (sendLock) {
            if (!isAlive()) throw new IOException("The engine process is not running");
            lastUsed = System.currentTimeMillis();
            Turn turn = new Turn(relay);
            // Installed before the prompt is written, so no event of this turn is missed.
            current = turn;
            try {
                startTurn(prompt);
                if (!turn.done.await(timeoutSec, TimeUnit.SECONDS)) {
                    // Events of the abandoned turn would run into the next one: start over next time.
                    close();
                    turn.finish("Timed out after " + timeoutSec + "s");
                }
                // Reached after a RESULT event or finish. The session's id is used if the turn
                // itself saw none.
                return turn.result(sessionId);
            } finally {
                // Cleared so that output arriving after the turn is credited neither to it nor to
                // the next turn.
                current = null;
                lastUsed = System.currentTimeMillis();
            }
        }
    }

    /** Writes the prompt as one stream-json user message. */
    protected void startTurn(String prompt) throws IOException, InterruptedException, JSONException {
        // For the prompt hi, one line is written: type user, with a message whose role is user and
        // whose content is [{type text, text hi}].
        JSONObject content = new JSONObject().put("type", "text").put("text", prompt);
        writeLine(new JSONObject().put("type", "user")
                .put("message", new JSONObject().put("role", "user").put("content", new JSONArray().put(content))));
    }

    /**
     * Synchronized on the session, separately from sendLock, so two writes from different threads
     * never mix their bytes. The trailing newline ends the message.
     */
    protected final synchronized void writeLine(JSONObject message) throws IOException {
        stdin.write((message.toString() + "\n").getBytes(StandardCharsets.UTF_8));
        stdin.flush();
    }

    @Override
    public boolean isAlive() {
        // The session is alive only if it has not been closed or ended, the channel is open and
        // the SSH connection is up.
        return alive && !channel.isClosed() && ssh.isConnected();
    }

    @Override
    public void close() {
        // Set first so the reader treats the IOException from the disconnect as expected and does
        // not log it.
        alive = false;
        channel.disconnect();
        ssh.disconnect();
    }

    /** One turn: folds the events into the answer the way a streamed turn does and ends at its result. */
    static final class Turn {
        /**
         * Opens once, on the first RESULT event or finish call. After that, further events and
         * finish calls are ignored.
         */
        final CountDownLatch done = new CountDownLatch(1);
        private final AgentRuntime.AgentEventListener relay;
        private final StringBuilder text = new StringBuilder();
        /**
         * Set by the first partial TEXT event. From then on, full TEXT messages are skipped.
         */
        private boolean streamed;
        private String resultText;
        private String errorText;
        private boolean isError;
        private String sessionId;

        Turn(AgentRuntime.AgentEventListener relay) {
            this.relay = relay;
        }

        synchronized void onEvent(AgentEvent ev) {
            if (done.getCount() == 0) return;
            switch (ev.kind) {
                case SESSION_STARTED:
                    sessionId = ev.sessionId;
                    break;
                case TEXT:
                    // Example: partial fragments Hel and lo, followed by a full Hello, yield Hello
                    // rather than HelloHello. The skipped full message also returns before the
                    // relay, so listeners see only the fragments.
                    if (ev.partial) streamed = true;
                    else if (streamed) return;
                    if (ev.text != null) text.append(ev.text);
                    break;
                case RESULT:
                    // A non-empty result text replaces the folded TEXT as the answer.
                    if (ev.text != null && !ev.text.isEmpty()) resultText = ev.text;
                    if (ev.sessionId != null) sessionId = ev.sessionId;
                    if (ev.isError) isError = true;
                    break;
                case ERROR:
                    isError = true;
                    errorText = ev.text;
                    break;
                default:
                    break;
            }
            if (relay != null) {
                // An exception thrown by the listener breaks neither the turn nor the reader
                // thread.
                try { relay.onEvent(ev); } catch (Exception ignored) {}
            }
            if (ev.kind == AgentEvent.Kind.RESULT) done.countDown();
        }

        synchronized void finish(String error) {
            if (done.getCount() == 0) return;
            isError = true;
            // Text from an earlier ERROR event takes precedence over the reason passed here.
            if (errorText == null) errorText = error;
            done.countDown();
        }

        synchronized AgentRuntime.ExecResult result(String fallbackSessionId) {
            String output = resultText != null ? resultText : text.toString();
            String sid = sessionId != null ? sessionId : fallbackSessionId;
            if (!isError) return new AgentRuntime.ExecResult(output, true, null, sid);
            // When the turn failed with no error text, this generic message is used.
            return new AgentRuntime.ExecResult(output, false, errorText != null ? errorText : "Agent reported an error", sid);
        }
    }
}
