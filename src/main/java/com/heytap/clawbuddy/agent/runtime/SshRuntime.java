/*
 * Runs agent turns and file transfers on a remote host over SSH by building one `bash -lc` command
 * string per request and executing it over a pooled connection per server. Each pooled operation
 * takes the pool's per-server lock and acquires a session. It releases the session back on success
 * and invalidates it on failure, so the next call reconnects. Turns run three ways: one-shot exec,
 * line-streamed exec parsed into agent events, or a persistent session held by a manager. Events
 * go to an optional listener and, as JSON, to a runtime event listener stamped with ids set
 * beforehand. Other methods read the host's model list and session stores through inline node
 * scripts, upload attachments, and collect files newer than a marker.
 */
package com.heytap.clawbuddy.agent.runtime;

import android.content.Context;

import com.heytap.clawbuddy.agent.ssh.SshConnectionException;
import com.heytap.clawbuddy.agent.ssh.SshSession;
import com.heytap.clawbuddy.foundation.feedback.Log;
import com.jcraft.jsch.JSchException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Each instance is bound to one server config; config.id keys the pool lock, the pooled connection
 * and the persistent-session manager entries used throughout.
 */
public class SshRuntime implements AgentRuntime {

    private static final String TAG = "SshRuntime";
    /**
     * Appended to the workspace as "<ws>/.clawbuddy_uploads"; with the "~" fallback this becomes
     * $HOME/.clawbuddy_uploads once buildCommand expands the tilde.
     */
    private static final String UPLOAD_SUBDIR = ".clawbuddy_uploads";
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes; larger files are skipped with a warning, never
     * partially sent.
     */
    private static final long MAX_UPLOAD_BYTES = 50L * 1024 * 1024;
    /**
     * 32 * 1024 = 32,768 characters; longer output is cut here and a note appended, so returned
     * text can exceed this by the note's length.
     */
    private static final int MAX_OUTPUT_CHARS = 32 * 1024;

    /**
     * Each entry becomes a case-insensitive -iname '*.<ext>' clause joined with -o in
     * harvestArtifacts; order does not affect matching.
     */
    private static final String[] ARTIFACT_EXTS = new String[]{
            "pptx", "ppt", "pdf", "docx", "doc", "xlsx", "xls", "csv", "txt",
            "md", "json", "html", "htm", "png", "jpg", "jpeg", "gif", "webp",
            "svg", "zip", "mp4", "mp3", "wav", "glb"
    };
    /**
     * Enforced twice: by head -n in the find pipeline and again by the size check in the download
     * loop.
     */
    private static final int MAX_ARTIFACTS = 8;
    /**
     * 25 MiB per-file ceiling passed to downloadFile; a false return is logged as a skipped
     * artifact.
     */
    private static final long MAX_DOWNLOAD_BYTES = 25L * 1024 * 1024;
    /**
     * Its mtime is the -newer reference for harvestArtifacts; because the name starts with a dot,
     * the find filter excluding dot paths also keeps the marker itself out of the results.
     */
    private static final String ARTIFACT_MARKER = ".clawbuddy_turn_marker";

    /**
     * Holds the application context from the constructor, not the caller's context, and is passed
     * only to the lazily built engine catalog.
     */
    private final Context context;
    /**
     * Created on first use in catalog(); volatile so the double-checked read there sees a fully
     * constructed instance.
     */
    private volatile AgentEngineCatalog catalog;
    private final RemoteServerConfig config;
    private final ServerRegistry registry;

    /**
     * Session id / engine id set by the app via {@link #setRuntimeEventContext} and stamped on the
     * runtime events emitted here. Null until the app calls the setter.
     */
    private volatile String runtimeEventSessionId;
    /**
     * Also feeds the fallback session id "<config.id>|<engine id or auto>" when neither the app
     * nor the agent supplies one.
     */
    private volatile String runtimeEventEngineId;
    /**
     * Receives structured runtime events as JSON strings. See {@link #setRuntimeEventListener}.
     * Null means runtime events are not emitted (text streaming is unaffected).
     */
    private volatile RuntimeEventListener runtimeEventListener;
    /**
     * When enabled, Codex (or, for the Claude flag, Claude) commands are built with
     * {@link #buildHostEngineCommand} instead of the default remote command with the engine prelude.
     */
    private volatile boolean useHostCodexHome;
    /**
     * Checked against the engine id "claude" in useHostEngineHome, as the codex flag is against
     * "codex".
     */
    private volatile boolean useHostClaudeHome;
    /**
     * Pairs a local path with a remote path: for uploads the local file is the source, for
     * harvested artifacts it is the download destination.
     */
    public static final class Uploaded {
        public final String localPath;
        public final String remotePath;
        public Uploaded(String localPath, String remotePath) {
            this.localPath = localPath;
            this.remotePath = remotePath;
        }
    }

    /**
     * Config and registry are stored as given; the registry supplies stored key and password by
     * config.id.
     */
    public SshRuntime(Context context, RemoteServerConfig config, ServerRegistry registry) {
        this.context = context.getApplicationContext();
        this.config = config;
        this.registry = registry;
    }

    /** Builds the {@code bash -lc} command that runs {@code command} in {@code workdir} with stdin from /dev/null. */
    public static String buildRemoteCommand(String workdir, String command) {
        // Defaults stdinFromNull to true, so the command reads end-of-input immediately instead of
        // waiting on the channel's stdin.
        return buildRemoteCommand(workdir, command, true);
    }

    /**
     * Always prepends the RemoteEngineEnv prelude; buildHostEngineCommand is the only builder here
     * that omits it.
     */
    public static String buildRemoteCommand(String workdir, String command, boolean stdinFromNull) {
        return buildCommand(workdir, command, stdinFromNull, true);
    }

    /**
     * Null when the config has no per-engine model map or no entry for this engine id; render then
     * receives null as the model.
     */
    private String modelFor(AgentEngineSpec spec) {
        if (spec == null || config.engineModels == null) return null;
        return config.engineModels.get(spec.id);
    }

    private static String stripFileScheme(String path) {
        if (path == null) return null;
        String trimmed = path.trim();
        if (trimmed.startsWith("file://")) return trimmed.substring(7);
        return trimmed;
    }

    /** Replaces the {@code {{perm}}} placeholder with the sandbox flag for the server's permission mode. */
    private String applyPermission(String command, boolean resuming) {
        // Commands without the placeholder come back unchanged, whitespace included.
        if (command == null || !command.contains("{{perm}}")) return command;
        String fragment;
        // Only "full" (any case) grants full access; every other value, null included, falls to
        // workspace-write.
        if ("full".equalsIgnoreCase(config.permissionMode)) {
            // A resumed turn uses the config-override form "-c sandbox_mode=..." while a fresh
            // turn uses the --sandbox flag; callers pass resuming=true only when a non-empty
            // resume id exists.
            fragment = resuming ? "-c sandbox_mode=danger-full-access" : "--sandbox danger-full-access";
        } else {
            fragment = resuming ? "-c sandbox_mode=workspace-write" : "--sandbox workspace-write";
        }
        // After substitution every whitespace run anywhere in the command string, newlines
        // included, collapses to one space, e.g. "x {{perm}}\n  y" becomes "x --sandbox
        // workspace-write y".
        return command.replace("{{perm}}", fragment).replaceAll("\\s+", " ").trim();
    }

    private static String buildCommand(String workdir, String command, boolean stdinFromNull, boolean withPrelude) {
        // The redirect attaches to the command before the mkdir/cd prefix is added, so only the
        // command itself reads /dev/null.
        String body = stdinFromNull ? command + " < /dev/null" : command;
        if (workdir != null && !workdir.isEmpty()) {
            // Create the working directory if missing, then cd into it.
            String wd = workdir.startsWith("~") ? "$HOME" + workdir.substring(1) : workdir;
            // Backslashes are escaped before double quotes so the backslashes added for quotes are
            // not doubled; $ is left alone so $HOME still expands.
            String qwd = "\"" + wd.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
            // mkdir errors are discarded and, joined by ";", never stop the chain, but "&&" keeps
            // the command from running when cd fails.
            body = "mkdir -p " + qwd + " 2>/dev/null; cd " + qwd + " && " + body;
        }
        // The prelude goes in front of mkdir/cd, so it runs from the login shell's starting
        // directory before the directory change.
        if (withPrelude) body = RemoteEngineEnv.prelude() + body;
        // The whole body becomes one single-quoted argument; -l makes bash a login shell, whose
        // profile output can precede the command's own output.
        return "bash -lc " + shellEscape(body);
    }

    /**
     * Delegates unchanged to buildHostEngineCommand.
     */
    public static String buildHostCodexCommand(String workdir, String command) {
        return buildHostEngineCommand(workdir, command);
    }

    /** Build a command for an engine that uses the gateway host's engine home.
     *  The default engine prelude is not applied here. */
    public static String buildHostEngineCommand(String workdir, String command) {
        // Stdin is always redirected here, unlike buildCommand where it is optional.
        String body = command + " < /dev/null";
        if (workdir != null && !workdir.isEmpty()) {
            // The path is quoted by shellPathForHostSession, so only a leading tilde expands and
            // the rest stays literal.
            String qwd = shellPathForHostSession(workdir);
            body = "mkdir -p " + qwd + " 2>/dev/null; cd " + qwd + " && " + body;
        }
        return "bash -lc " + shellEscape(body);
    }

    /**
     * Double-checked lazy init: the unsynchronized read covers the common case, and the re-read
     * under the lock stops two threads from each building a catalog.
     */
    private AgentEngineCatalog catalog() {
        AgentEngineCatalog c = catalog;
        if (c == null) {
            synchronized (this) {
                c = catalog;
                if (c == null) {
                    c = new AgentEngineCatalog(context);
                    catalog = c;
                }
            }
        }
        return c;
    }

    /**
     * CODEX and CLAUDE map to fixed ids and every other AgentType uses the configured default;
     * byId may return null, which callers report as an unknown engine.
     */
    private AgentEngineSpec resolveSpec(AgentType agent) {
        String id;
        switch (agent) {
            case CODEX:
                id = "codex";
                break;
            case CLAUDE:
                id = "claude";
                break;
            default:
                id = resolveDefaultEngineId();
                break;
        }
        return catalog().byId(id);
    }

    /**
     * Order: a non-empty, non-removed config.defaultAgent; else the first non-removed entry of
     * config.agents; else "claude". E.g. defaultAgent removed and agents ["x","codex"] with "x"
     * removed gives "codex".
     */
    private String resolveDefaultEngineId() {
        String defaultAgent = config.defaultAgent;
        if (defaultAgent != null && !defaultAgent.isEmpty()
                && !AgentEngineCatalog.isRemovedEngine(config.defaultAgent)) {
            return config.defaultAgent;
        }
        if (config.agents != null) {
            for (String agent : config.agents) {
                if (!AgentEngineCatalog.isRemovedEngine(agent)) return agent;
            }
        }
        return "claude";
    }

    /**
     * POSIX single-quote escaping: each ' becomes '\'' (close, escaped quote, reopen), so "it's"
     * becomes 'it'\''s'. Nested calls escape an already escaped string again.
     */
    private static String shellEscape(String input) {
        return "'" + input.replace("'", "'\\''") + "'";
    }

    /**
     * "~" and a "~/" prefix become a double-quoted "$HOME" so it expands, followed by the
     * single-quoted remainder, e.g. "~/a b" becomes "$HOME"/'a b'; any other path is single-quoted
     * whole and taken literally.
     */
    private static String shellPathForHostSession(String path) {
        if ("~".equals(path)) return "\"$HOME\"";
        if (path.startsWith("~/")) return "\"$HOME\"/" + shellEscape(path.substring(2));
        return shellEscape(path);
    }

    /**
     * Returns the first non-empty argument, else ""; never null, so callers can call length() or
     * trim() on the result directly.
     */
    private static String coalesce(String a, String b) {
        if (a != null && !a.isEmpty()) return a;
        if (b != null && !b.isEmpty()) return b;
        return "";
    }

    /**
     * Emits the step and output runtime events for an agent event, stamped with the UI session id.
     * Failure-swallowed so it can only ever drop a UI step, never surface a user-visible error.
     */
    private void emitAgentRuntimeEvents(AgentEvent event) {
        if (event == null) return;
        try {
            // One agent event can yield both a step event and an output event, emitted in that
            // order; either may be null and is then skipped.
            JSONObject ev = RemoteRuntimeUiEvent.stepForAgentEvent(uiSessionId(event.sessionId), event);
            if (ev != null) emitRuntimeEvent(ev);
            JSONObject outEvent = RemoteRuntimeUiEvent.outputForAgentEvent(uiSessionId(event.sessionId), event);
            if (outEvent != null) emitRuntimeEvent(outEvent);
        } catch (Exception e) {
            // UI-only side channel — drop the event, never affect the turn.
        }
    }

    /**
     * Emit a transient connect/engine-start progress event. Failure-swallowed — it's a UI-only hint.
     */
    private void emitConnectProgress(AgentEngineSpec spec, String stage, String label, Boolean activate) {
        // Passes null as the agent id, so the event carries the app's session id or the per-server
        // fallback, never an agent-reported id.
        try {
            emitRuntimeEvent(RemoteRuntimeUiEvent.connectProgress(
                    uiSessionId(null),
                    config.id,
                    uiEngineId(spec),
                    stage,
                    label,
                    RemoteRuntimeUiEvent.serverMeta(config),
                    activate));
        } catch (Exception e) {
            // best-effort
        }
    }

    /**
     * Emit the turn metrics (duration) and a closing turn-done event for a finished result. Both carry
     * the UI session id and are failure-swallowed so they never affect the turn.
     */
    private void emitTurnFinished(AgentRuntime.ExecResult result, long startTime) {
        // Clamped at zero in case the wall clock moved backwards during the turn.
        long durationMs = Math.max(0, System.currentTimeMillis() - startTime);
        boolean success = result != null && result.success;
        // Summary is the non-empty output, else the error, which may itself be null; a null result
        // gives a null summary and success false.
        String summary = result == null ? null : (result.output != null && !result.output.isEmpty() ? result.output : result.error);
        String sessionId = uiSessionId(result == null ? null : result.sessionId);
        try {
            emitRuntimeEvent(RemoteRuntimeUiEvent.metrics(sessionId, null, null, durationMs, null));
            emitRuntimeEvent(RemoteRuntimeUiEvent.turnDone(sessionId, success, summary, null, null, durationMs));
        } catch (Exception e) {
            // UI-only side channel — drop the event, never affect the turn.
        }
    }

    private void emitRuntimeEvent(JSONObject ev) {
        // Read once into a local so a concurrent setRuntimeEventListener(null) cannot clear it
        // between the null check and the call; listener exceptions are logged and not propagated.
        RuntimeEventListener listener = runtimeEventListener;
        if (listener != null && ev != null) {
            try { listener.onRuntimeEvent(ev.toString()); }
            catch (Exception e) {
                Log.w(TAG, "runtime event listener failed: " + e.getMessage());
            }
        }
    }

    /** The session id for this turn's runtime events — the app's id if set, else the
     *  agent's, else a stable per-server fallback. */
    private String uiSessionId(String agentSessionId) {
        // Precedence example: context session unset, agent id null, engine id unset gives
        // "<config.id>|auto".
        if (runtimeEventSessionId != null && !runtimeEventSessionId.isEmpty()) return runtimeEventSessionId;
        if (agentSessionId != null && !agentSessionId.isEmpty()) return agentSessionId;
        return config.id + "|" + (runtimeEventEngineId == null ? "auto" : runtimeEventEngineId);
    }

    /** The engine id the app is partitioning this turn's events by, else the resolved spec's id. */
    private String uiEngineId(AgentEngineSpec spec) {
        // An empty engine id counts as unset here and falls through to the spec's id; null spec
        // gives null.
        if (runtimeEventEngineId != null && !runtimeEventEngineId.isEmpty()) return runtimeEventEngineId;
        return spec == null ? null : spec.id;
    }

    /** Run a non-streaming agent turn in one {@code bash -lc} exec, truncating the output at {@link #MAX_OUTPUT_CHARS}. */
    @Override
    public AgentRuntime.ExecResult execute(String prompt, AgentType agent, String workspace, int timeoutSec) {
        // The outer catch routes every Throwable, checked ones included, through sneakyThrow so it
        // reaches the caller unchanged without a throws clause.
        try {
            AgentEngineSpec spec = resolveSpec(agent);
            if (spec == null) {
                return new AgentRuntime.ExecResult(null, false, "Unknown agent engine for server: " + config.id);
            }
            // An empty or null workspace falls back to config.workspace; if that is also empty,
            // buildCommand adds no mkdir/cd and the command runs in the login directory.
            String effectiveWorkspace = workspace != null && !workspace.isEmpty() ? workspace : config.workspace;
            // No resume id and non-streaming render, so the placeholder gets the --sandbox form.
            String inner = applyPermission(spec.render(prompt, null, modelFor(spec), false), false);
            String command = useHostEngineHome(spec)
                    ? buildHostEngineCommand(effectiveWorkspace, inner)
                    : buildRemoteCommand(effectiveWorkspace, inner);
            RemoteSshConnectionPool pool = RemoteSshConnectionPool.get();
            // Holding the per-server lock across acquire, exec and release serializes this with
            // every other method here that locks the same object.
            synchronized (pool.lockFor(config.id)) {
                try {
                    SshSession session = pool.acquire(config, registry);
                    SshSession.ExecResult r;
                    try {
                        // Only a JSchException from the first exec triggers the single reconnect;
                        // a failure on the retry goes to the catch below.
                        r = session.exec(command, timeoutSec);
                    } catch (JSchException e) {
                        // Stale pooled connection: reconnect once and retry.
                        pool.invalidate(config.id);
                        r = pool.acquire(config, registry).exec(command, timeoutSec);
                    }
                    // Stdout if non-empty, else stderr, so a failing command with empty stdout
                    // returns its stderr both as output and inside the error.
                    String output = coalesce(r.stdout, r.stderr);
                    if (output.length() > MAX_OUTPUT_CHARS) {
                        // E.g. 40,000 chars become the first 32,768 followed by "\n[Output
                        // truncated at 32768 chars]".
                        output = output.substring(0, MAX_OUTPUT_CHARS) + "\n[Output truncated at " + MAX_OUTPUT_CHARS + " chars]";
                    }
                    boolean success = r.exitCode == 0;
                    String error = null;
                    if (!success) {
                        // Yields e.g. "Exit code 2: <trimmed stderr>", or just "Exit code 2" when
                        // stderr is empty.
                        error = "Exit code " + r.exitCode
                                + (r.stderr != null && !r.stderr.isEmpty() ? ": " + r.stderr.trim() : "");
                    }
                    // Reached only after the whole result is computed; any exception before it
                    // skips release and the catch invalidates instead.
                    pool.release(config.id);
                    return new AgentRuntime.ExecResult(output, success, error);
                } catch (Exception e) {
                    // If an SshConnectionException is found in e, the pool is invalidated through
                    // the callback and that exception is thrown in place of e; otherwise the pool
                    // is invalidated here and e is rethrown.
                    SshConnectionException sshFailure = invalidateConnectionFailure(e,
                            () -> invalidateAfterExecute(pool));
                    if (sshFailure != null) throw sshFailure;
                    pool.invalidate(config.id);
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Run an agent turn with streaming: the command runs in one {@code bash -lc} exec and stdout
     * is read line-by-line. Each line is parsed by the engine's {@link StreamParsers}
     * parser, forwarded to {@code listener}, and folded into the result. The output is truncated
     * at {@link #MAX_OUTPUT_CHARS}.
     */
    @Override
    public AgentRuntime.ExecResult executeStreaming(String prompt, AgentType agent, String workspace,
                                               String resumeSessionId, int timeoutSec, AgentRuntime.AgentEventListener listener) {
        // The model comes from the config's per-engine map; a null spec is passed on and turned
        // into a failed result by the overload.
        AgentEngineSpec spec = resolveSpec(agent);
        return executeStreaming(prompt, spec, modelFor(spec), workspace, resumeSessionId, timeoutSec, listener);
    }

    /**
     * Overload that takes the engine spec and model directly.
     */
    public AgentRuntime.ExecResult executeStreaming(String prompt, AgentEngineSpec spec, String model,
                                               String workspace, String resumeSessionId, int timeoutSec, AgentRuntime.AgentEventListener listener) {
        try {
            if (spec == null) {
                return new AgentRuntime.ExecResult(null, false, "Unknown agent engine for server: " + config.id);
            }
            String effectiveWorkspace = workspace != null && !workspace.isEmpty() ? workspace : config.workspace;
            // A non-empty resume id selects the "-c sandbox_mode=..." permission form and is
            // handed to render.
            final boolean continuing = resumeSessionId != null && !resumeSessionId.isEmpty();
            String inner = applyPermission(spec.render(prompt, resumeSessionId, model, true), continuing);
            String command = useHostEngineHome(spec)
                    ? buildHostEngineCommand(effectiveWorkspace, inner)
                    : buildRemoteCommand(effectiveWorkspace, inner);
            final StreamFormat streamFormat = spec.streamFormat;
            final long turnStart = System.currentTimeMillis();
            final StringBuilder textBuf = new StringBuilder();
            // Single-element arrays let the line callback update state it could not reassign;
            // seeded with the resume id so a resumed turn keeps it if no event reports a new one.
            final String[] sessionId = new String[] { resumeSessionId };
            final String[] resultText = new String[] { null };
            final boolean[] isError = new boolean[] { false };
            final String[] errorText = new String[] { null };
            // Set on the first partial TEXT event; afterwards non-partial TEXT events are dropped
            // so the full text is not appended a second time.
            final boolean[] receivedStreamingText = new boolean[] { false };
            RemoteSshConnectionPool pool = RemoteSshConnectionPool.get();
            // Connect progress before the first token.
            emitConnectProgress(spec, "resolving", "Resolving server", Boolean.TRUE);
            synchronized (pool.lockFor(config.id)) {
                try {
                    emitConnectProgress(spec, "handshake", "Connecting", Boolean.TRUE);
                    SshSession session = pool.acquire(config, registry);
                    // SSH is ready; the command is sent next.
                    emitConnectProgress(spec, "ready", "Ready", Boolean.TRUE);
                    // The callback runs once per stdout line; lines the parser maps to null are
                    // ignored entirely and neither forwarded nor emitted.
                    SshSession.ExecResult r = session.execStreaming(command, timeoutSec, line -> {
                        AgentEvent ev = StreamParsers.parse(streamFormat, line);
                        if (ev == null) return;
                        switch (ev.kind) {
                            case SESSION_STARTED:
                                if (ev.sessionId != null) sessionId[0] = ev.sessionId;
                                break;
                            case TEXT:
                                if (ev.partial) {
                                    receivedStreamingText[0] = true;
                                } else if (receivedStreamingText[0]) {
                                    // The full text was already streamed as partials.
                                    return;
                                }
                                // Partial fragments are concatenated in arrival order; non-partial
                                // text is appended only when no partial has been seen.
                                if (ev.text != null) textBuf.append(ev.text);
                                break;
                            case RESULT:
                                // The last non-empty RESULT text wins and, below, takes priority
                                // over the accumulated streamed text.
                                if (ev.text != null && !ev.text.isEmpty()) resultText[0] = ev.text;
                                if (ev.sessionId != null) sessionId[0] = ev.sessionId;
                                if (ev.isError) isError[0] = true;
                                break;
                            case ERROR:
                                isError[0] = true;
                                // Keeps the last ERROR event's text; a null text leaves the
                                // default "Agent reported an error" message.
                                errorText[0] = ev.text;
                                break;
                            default:
                                break;
                        }
                        // Listener exceptions are swallowed so a faulty listener cannot abort
                        // reading the stream; a dropped duplicate TEXT returned earlier and
                        // reaches neither this nor the runtime events.
                        if (listener != null) {
                            try { listener.onEvent(ev); } catch (Exception ignored) {}
                        }
                        emitAgentRuntimeEvents(ev);
                    });
                    String output = resultText[0] != null && !resultText[0].isEmpty() ? resultText[0] : textBuf.toString();
                    if (output.length() > MAX_OUTPUT_CHARS) {
                        output = output.substring(0, MAX_OUTPUT_CHARS) + "\n[Output truncated at " + MAX_OUTPUT_CHARS + " chars]";
                    }
                    // Success here depends only on the reported error flags, not the exit code;
                    // the exit code is consulted only when output is empty.
                    boolean success = !isError[0];
                    String error = null;
                    if (!success) {
                        error = errorText[0] != null ? errorText[0] : "Agent reported an error";
                    }
                    // Output is never null here because textBuf yields at least "". For empty
                    // output, the fallback order is error text, then stderr (cut at 32,768 with a
                    // shorter note), then a message for a non-zero exit. Exit 0 with no output and
                    // no stderr stays a success with empty output.
                    if (output == null || output.isEmpty()) {
                        String stderr = r != null && r.stderr != null ? r.stderr.trim() : "";
                        // A null exec result counts as exit code 0.
                        int exitCode = r != null ? r.exitCode : 0;
                        if (isError[0] && errorText[0] != null && !errorText[0].trim().isEmpty()) {
                            output = errorText[0].trim();
                            error = output;
                            success = false;
                        } else if (!stderr.isEmpty()) {
                            output = stderr.length() > MAX_OUTPUT_CHARS ? stderr.substring(0, MAX_OUTPUT_CHARS) + "\n[truncated]" : stderr;
                            error = output;
                            success = false;
                        } else if (exitCode != 0) {
                            output = "Remote command exited with code " + exitCode + " and produced no output. The engine may not be installed/authenticated, or the working directory is invalid.";
                            error = output;
                            success = false;
                        }
                    }
                    // Only return the connection to the pool after we've read the final result.
                    pool.release(config.id);
                    // The session id is the last one reported by SESSION_STARTED or RESULT, else
                    // the resume id passed in.
                    AgentRuntime.ExecResult result = new AgentRuntime.ExecResult(output, success, error, sessionId[0]);
                    // Turn-finished events are emitted only on this path; a thrown exception emits
                    // no turn-done event.
                    emitTurnFinished(result, turnStart);
                    return result;
                } catch (Exception e) {
                    // Same split as in execute: an SSH connection failure invalidates and is
                    // thrown, anything else invalidates the pool and is rethrown.
                    SshConnectionException sshFailure = invalidateConnectionFailure(e,
                            () -> invalidateAfterStreaming(pool));
                    if (sshFailure != null) throw sshFailure;
                    // Connection or remote error. Invalidate the connection so the next turn reconnects.
                    pool.invalidate(config.id);
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Run an agent turn over a server-local persistent session, restarting it and retrying once if
     * it died.
     */
    public AgentRuntime.ExecResult executeStreamingPersistent(String prompt, AgentEngineSpec spec, String model,
                                                         String workspace, int timeoutSec, AgentRuntime.AgentEventListener listener) {
        try {
            // Unsupported or null engines produce a failed result rather than an exception, naming
            // the spec id or, for null, the server id.
            if (spec == null || !spec.supportsPersistent()) {
                return new AgentRuntime.ExecResult(null, false, "Engine does not support a persistent session: " +
                        (spec == null ? config.id : spec.id));
            }
            String effectiveWorkspace = workspace != null && !workspace.isEmpty() ? workspace : config.workspace;
            // Trimmed per-engine value from the config, or null when unset or blank.
            String reasoningEffort = reasoningEffortFor(spec);
            PersistentAgentSessionManager manager = PersistentAgentSessionManager.get();
            final long turnStart = System.currentTimeMillis();
            // Mirrors the streaming callback: listener errors are swallowed, then the same event
            // is emitted as runtime events.
            final AgentRuntime.AgentEventListener relay = ev -> {
                if (listener != null) {
                    try { listener.onEvent(ev); } catch (Exception ignored) {}
                }
                emitAgentRuntimeEvents(ev);
            };
            try {
                emitConnectProgress(spec, "syncing", "Syncing", Boolean.TRUE);
                PersistentSession sess = manager.getOrCreate(config, registry, spec, model, reasoningEffort, effectiveWorkspace);
                // Model and effort are pushed to this session type before each send, on the first
                // and on the retried session alike.
                if (sess instanceof CodexAppServerSession) {
                    ((CodexAppServerSession) sess).setTurnSettings(model, reasoningEffort);
                }
                emitConnectProgress(spec, "ready", "Ready", Boolean.TRUE);
                AgentRuntime.ExecResult result = null;
                Throwable firstFailure = null;
                try {
                    // Captured instead of thrown so it can first be checked for an SSH failure and
                    // then drive at most one restart.
                    result = sess.send(prompt, relay, timeoutSec);
                } catch (Exception e) {
                    firstFailure = e;
                }
                // An SSH connection failure invalidates the pooled connection and is thrown
                // without restarting the persistent session.
                SshConnectionException sshFailure = invalidateConnectionFailure(firstFailure,
                        () -> invalidateAfterPersistentSend());
                if (sshFailure != null) throw sshFailure;
                // No retry when the send completed and the result is null, successful, came from a
                // still-alive session, or has any output. E.g. success false, empty output and a
                // dead session triggers one restart, as does any non-SSH exception.
                boolean ok = firstFailure == null
                        && (result == null || result.success || sess.isAlive()
                                || (result.output != null && !result.output.isEmpty()));
                if (ok) {
                    emitTurnFinished(result, turnStart);
                    return result;
                }
                Log.w(TAG, "persistent session for " + config.id + " died; restarting a fresh instance and retrying once"
                        + (firstFailure != null ? " (cause: " + firstFailure.getMessage() + ")" : ""));
                // Discards the dead session for this server so getOrCreate below builds a new one.
                manager.invalidate(config.id);
                emitConnectProgress(spec, "starting", "Starting engine", Boolean.TRUE);
                sess = manager.getOrCreate(config, registry, spec, model, reasoningEffort, effectiveWorkspace);
                if (sess instanceof CodexAppServerSession) {
                    ((CodexAppServerSession) sess).setTurnSettings(model, reasoningEffort);
                }
                emitConnectProgress(spec, "ready", "Ready", Boolean.TRUE);
                // The second send is not guarded; its exception goes to the outer catch, and an
                // unsuccessful result is returned as-is.
                result = sess.send(prompt, relay, timeoutSec);
                emitTurnFinished(result, turnStart);
                return result;
            } catch (Exception e) {
                SshConnectionException sshFailure2 = invalidateConnectionFailure(e,
                        () -> invalidateAfterPersistentRetry());
                if (sshFailure2 != null) throw sshFailure2;
                // Non-SSH failures discard the persistent session but leave the pooled connection;
                // SSH failures took the branch above, which drops the pooled connection instead.
                manager.invalidate(config.id);
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Opens a fresh connection on each call, tagged with a random UUID, rather than using the
     * pool.
     */
    public static SshSession openSession(RemoteServerConfig config, ServerRegistry registry) {
        try {
            String key = registry.getPrivateKey(config.id);
            String password = registry.getPassword(config.id);
            boolean hasKey = key != null && !key.isEmpty();
            boolean hasPassword = password != null && !password.isEmpty();
            // A password is tried first only when authType is "password" and one is stored;
            // otherwise a stored key beats a stored password. E.g. authType "key" with both stored
            // uses the key, while authType "password" with only a key uses the key.
            boolean preferPassword = "password".equals(config.authType) && hasPassword;

            try {
                if (preferPassword) {
                    return SshSession.connectPassword(
                            java.util.UUID.randomUUID().toString(),
                            config.host,
                            config.port,
                            config.username,
                            password,
                            false);
                }
                if (hasKey) {
                    return SshSession.connectKey(
                            java.util.UUID.randomUUID().toString(),
                            config.host,
                            config.port,
                            config.username,
                            key,
                            null,
                            false);
                }
                if (hasPassword) {
                    return SshSession.connectPassword(
                            java.util.UUID.randomUUID().toString(),
                            config.host,
                            config.port,
                            config.username,
                            password,
                            false);
                }
            } catch (com.jcraft.jsch.JSchException e) {
                // JSch failures become SshConnectionException so callers can recognize them via
                // SshConnectionException.find.
                throw SshConnectionException.from(e);
            }
            // Reached only when neither a key nor a password is stored for this server.
            throw new IllegalStateException("No stored credentials (key or password) for server '"
                    + config.name + "'. Open its entry in Remote Servers and add a password or key.");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Returns the ids of the visible Codex models. */
    public java.util.List<String> fetchCodexModels() throws org.json.JSONException {
        // Ids keep the catalog's order with duplicates removed.
        return modelIds(fetchCodexModelCatalog());
    }

    /** Fetches the visible Codex model catalog from {@code codex debug models} on the remote host. */
    public JSONObject fetchCodexModelCatalog() throws org.json.JSONException {
        RemoteSshConnectionPool pool = RemoteSshConnectionPool.get();
        synchronized (pool.lockFor(config.id)) {
            try {
                SshSession session = pool.acquire(config, registry);
                // Reshape codex's model list into {models:[...]} with node on the remote host.
                String mapper = "let raw='';process.stdin.on('data',chunk=>raw+=chunk);process.stdin.on('end',()=>{try{const catalog=JSON.parse(raw);const models=Array.isArray(catalog.models)?"
                        + "catalog.models.map(({slug,id,visibility,default_reasoning_level,supported_reasoning_levels})=>({slug,id,visibility,"
                        + "defaultReasoningEffort:default_reasoning_level,"
                        + "supportedReasoningEfforts:Array.isArray(supported_reasoning_levels)?supported_reasoning_levels.map(({effort})=>effort):[]"
                        + "})):[];"
                        + "process.stdout.write(JSON.stringify({models}));"
                        + "}catch(error){console.error(error.message);process.exitCode=1;}});";
                // The mapper is quoted once as node's argument and the whole pipeline again for
                // bash; without pipefail the pipeline's exit code is node's, so a failing mapper
                // is what makes this non-zero.
                SshSession.ExecResult result = session.exec(
                        "bash -l -c " + shellEscape("codex debug models | node -e " + shellEscape(mapper)), 30);
                if (result.exitCode != 0) {
                    throw new IllegalStateException("codex debug models failed: "
                            + coalesce(result.stderr, result.stdout).trim());
                }
                JSONObject catalog = parseCodexModelCatalog(result.stdout);
                // The "models" array always exists because parseCodexModelCatalog creates it
                // first, so only emptiness needs checking.
                if (catalog.optJSONArray("models").length() == 0) {
                    throw new IllegalStateException("Codex returned no visible models");
                }
                // Released only after the catalog passed both checks; the empty-catalog exception
                // invalidates the connection like any other failure.
                pool.release(config.id);
                return catalog;
            } catch (Exception e) {
                pool.invalidate(config.id);
                throw sneakyThrow(e);
            }
        }
    }

    private static java.util.List<String> modelIds(JSONObject catalog) {
        java.util.LinkedHashSet<String> ids = new java.util.LinkedHashSet<>();
        org.json.JSONArray models = catalog == null ? null : catalog.optJSONArray("models");
        // Non-object entries and entries with a blank id are skipped; the LinkedHashSet drops
        // repeats while keeping first-seen order.
        if (models != null) for (int i = 0; i < models.length(); i++) {
            String id = models.optJSONObject(i) == null ? ""
                    : models.optJSONObject(i).optString("id", "").trim();
            if (!id.isEmpty()) ids.add(id);
        }
        return new java.util.ArrayList<>(ids);
    }

    /**
     * Always returns an object with a "models" array, empty for blank output, output without '{',
     * or JSON lacking "models".
     */
    private static JSONObject parseCodexModelCatalog(String output) throws org.json.JSONException {
        JSONObject catalog = new JSONObject();
        org.json.JSONArray models = new org.json.JSONArray();
        catalog.put("models", models);
        if (output == null || output.trim().isEmpty()) return catalog;
        // Parsing starts at the first '{' so login-shell banner text printed before the JSON is
        // skipped.
        int start = output.indexOf('{');
        if (start < 0) return catalog;
        org.json.JSONArray raw = new JSONObject(output.substring(start)).optJSONArray("models");
        if (raw == null) return catalog;
        for (int i = 0; i < raw.length(); i++) {
            JSONObject model = raw.optJSONObject(i);
            // Only entries whose visibility is "list" (any case) are kept.
            if (model == null || !"list".equalsIgnoreCase(model.optString("visibility"))) continue;
            // The slug is preferred, then the id; entries where both are blank are dropped.
            String id = model.optString("slug", model.optString("id", "")).trim();
            if (id.isEmpty()) continue;
            JSONObject entry = new JSONObject().put("id", id);
            String defaultEffort = model.optString("defaultReasoningEffort", "").trim();
            if (!defaultEffort.isEmpty()) entry.put("defaultReasoningEffort", defaultEffort);
            org.json.JSONArray supported = model.optJSONArray("supportedReasoningEfforts");
            if (supported != null) entry.put("supportedReasoningEfforts", supported);
            models.put(entry);
        }
        return catalog;
    }

    /**
     * Reads a Codex or Claude session transcript from the CLI's per-session JSONL store on the
     * remote host. Read-only; capped at 400 messages.
     */
    public org.json.JSONArray fetchHostTranscript(String engineId, String agentSessionId, int limit)
            throws org.json.JSONException {
        // Any engine id other than "codex", null included, selects the script for the ~/.claude
        // store.
        String script = "codex".equalsIgnoreCase(engineId) ? CODEX_TRANSCRIPT_SCRIPT : CLAUDE_TRANSCRIPT_SCRIPT;
        RemoteSshConnectionPool pool = RemoteSshConnectionPool.get();
        synchronized (pool.lockFor(config.id)) {
            try {
                SshSession session = pool.acquire(config, registry);
                // [sid, limit] → argv[1]/argv[2] → process.argv[1]/[2] in the node script.
                String cmd = "bash -lc " + shellEscape(
                        "node -e " + shellEscape(script) + " " + shellEscape(agentSessionId)
                                + " " + Math.max(1, Math.min(limit, 400)));
                SshSession.ExecResult result = session.exec(cmd, 30);
                // A non-zero exit reports only a generic message; stderr is not included.
                if (result.exitCode != 0) {
                    throw new IllegalStateException("Couldn't read session transcript");
                }
                String stdout = result.stdout == null ? "" : result.stdout.trim();
                // Empty stdout gives an empty array; non-JSON stdout throws, which invalidates the
                // connection and reaches the caller.
                org.json.JSONArray out = stdout.isEmpty() ? new org.json.JSONArray() : new org.json.JSONArray(stdout);
                pool.release(config.id);
                return out;
            } catch (Exception e) {
                pool.invalidate(config.id);
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * Lists Codex threads through {@code codex app-server} on the remote host.
     */
    public org.json.JSONArray listHostCodexThreads(int limit) throws java.io.IOException,
            InterruptedException, org.json.JSONException {
        RemoteSshConnectionPool pool = RemoteSshConnectionPool.get();
        synchronized (pool.lockFor(config.id)) {
            try {
                SshSession session = pool.acquire(config, registry);
                // Handed to listThreads together with the raw JSch session from
                // getJschSessionForShell instead of going through session.exec.
                String cmd = "bash -lc " + shellEscape("codex app-server");
                org.json.JSONArray out = CodexAppServerSession.listThreads(
                        session.getJschSessionForShell(), cmd, limit);
                pool.release(config.id);
                return out;
            } catch (Exception e) {
                pool.invalidate(config.id);
                // Rethrown directly because the declared checked exceptions cover what listThreads
                // can throw.
                throw e;
            }
        }
    }

    /** List the user's Claude Code sessions from the remote ~/.claude/projects. */
    public org.json.JSONArray listHostClaudeThreads(int limit) throws org.json.JSONException {
        RemoteSshConnectionPool pool = RemoteSshConnectionPool.get();
        synchronized (pool.lockFor(config.id)) {
            try {
                SshSession session = pool.acquire(config, registry);
                // Single-quoted node program; [limit] arrives as argv[1] (no string interpolation).
                String cmd = "bash -lc " + shellEscape(
                        "node -e " + shellEscape(CLAUDE_SESSION_LIST_SCRIPT)
                                + " " + Math.max(1, Math.min(limit, 100)));
                SshSession.ExecResult result = session.exec(cmd, 30);
                if (result.exitCode != 0) {
                    throw new IllegalStateException("Couldn't list Claude Code sessions");
                }
                String stdout = result.stdout == null ? "" : result.stdout.trim();
                org.json.JSONArray out = stdout.isEmpty() ? new org.json.JSONArray() : new org.json.JSONArray(stdout);
                pool.release(config.id);
                return out;
            } catch (Exception e) {
                pool.invalidate(config.id);
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * The first script walks ~/.codex/sessions recursively, stopping at the first file whose name
     * ends with "<id>.jsonl", and keeps response_item messages from user or assistant with their
     * text blocks joined. The second checks each direct subdirectory of ~/.claude/projects for
     * "<id>.jsonl" and keeps user and assistant lines. Both cut each message to 8000 chars and
     * print the last cap messages as JSON.
     */
    private static final String CODEX_TRANSCRIPT_SCRIPT = "const fs=require('fs'),p=require('path'),root=p.join(process.env.HOME||'', '.codex','sessions'),id=process.argv[1],cap=Math.max(1,Math.min(Number(process.argv[2])||200,400));let file=null;const walk=d=>{if(file)return;let ents;try{ents=fs.readdirSync(d,{withFileTypes:true})}catch{return}for(const e of ents){if(file)return;const f=p.join(d,e.name);if(e.isDirectory())walk(f);else if(e.isFile()&&e.name.endsWith(id+'.jsonl'))file=f}};if(fs.existsSync(root))walk(root);let out=[];if(file)for(const line of fs.readFileSync(file,'utf8').split('\\n')){if(!line)continue;let x;try{x=JSON.parse(line)}catch{continue}if(x.type!=='response_item')continue;const pl=x.payload;if(!pl||pl.type!=='message')continue;const role=pl.role;if(role!=='user'&&role!=='assistant')continue;let t='';if(Array.isArray(pl.content))t=pl.content.filter(b=>b&&typeof b.text==='string').map(b=>b.text).join('\\n');t=t.trim();if(!t)continue;out.push({role,content:t.slice(0,8000)})}process.stdout.write(JSON.stringify(out.slice(-cap)));";private static final String CLAUDE_TRANSCRIPT_SCRIPT = "const fs=require('fs'),p=require('path'),root=p.join(process.env.HOME||'', '.claude','projects'),id=process.argv[1],cap=Math.max(1,Math.min(Number(process.argv[2])||200,400));let file=null;if(fs.existsSync(root))for(const d of fs.readdirSync(root,{withFileTypes:true})){if(!d.isDirectory())continue;const f=p.join(root,d.name,id+'.jsonl');if(fs.existsSync(f)){file=f;break}}let out=[];if(file)for(const line of fs.readFileSync(file,'utf8').split('\\n')){if(!line)continue;let x;try{x=JSON.parse(line)}catch{continue}if(x.type!=='user'&&x.type!=='assistant')continue;const m=x.message;if(!m)continue;let t='';if(typeof m.content==='string')t=m.content;else if(Array.isArray(m.content))t=m.content.filter(b=>b&&b.type==='text'&&typeof b.text==='string').map(b=>b.text).join('\\n');t=t.trim();if(!t)continue;out.push({role:x.type,content:t.slice(0,8000)})}process.stdout.write(JSON.stringify(out.slice(-cap)));";
    /**
     * Reads at most the first 64 KiB of each .jsonl under each project directory and takes the
     * first cwd and first plain-string user message as the title (whitespace collapsed, 120
     * chars). It adds the file's mtime in seconds, sorts newest first, and keeps the first cap
     * entries; unreadable files are skipped silently.
     */
    private static final String CLAUDE_SESSION_LIST_SCRIPT = "const fs=require('fs'),p=require('path'),root=p.join(process.env.HOME||'', '.claude','projects'),cap=Math.max(1,Math.min(Number(process.argv[1])||100,100));const head=f=>{const d=fs.openSync(f,'r');try{const b=Buffer.alloc(65536),n=fs.readSync(d,b,0,b.length,0);return b.toString('utf8',0,n)}finally{fs.closeSync(d)}};let out=[];if(fs.existsSync(root))for(const project of fs.readdirSync(root,{withFileTypes:true})){if(!project.isDirectory())continue;const dir=p.join(root,project.name);for(const entry of fs.readdirSync(dir,{withFileTypes:true})){if(!entry.isFile()||!entry.name.endsWith('.jsonl'))continue;const f=p.join(dir,entry.name);let id=p.basename(entry.name,'.jsonl'),cwd='',title='';try{for(const line of head(f).split('\\n')){if(!line)continue;let x;try{x=JSON.parse(line)}catch{continue}if(!cwd&&typeof x.cwd==='string')cwd=x.cwd;if(!title&&x.type==='user'&&typeof x.message?.content==='string')title=x.message.content.replace(/\\s+/g,' ').trim().slice(0,120);if(cwd&&title)break}const m=Math.floor(fs.statSync(f).mtimeMs/1000);if(id)out.push({id,title,cwd,updatedAt:m})}catch{}}}out.sort((a,b)=>b.updatedAt-a.updatedAt);process.stdout.write(JSON.stringify(out.slice(0,cap)));";

    /**
     * Returns remote paths of uploaded files in input order; skipped paths are absent. Each upload
     * is also appended to uploaded when it is non-null.
     */
    public List<String> uploadAttachments(String workspace, List<String> localPaths, List<Uploaded> uploaded) {
        List<String> out = new ArrayList<>();
        if (localPaths == null || localPaths.isEmpty()) return out;
        String ws = workspace != null && !workspace.isEmpty() ? workspace : config.workspace;
        // With no workspace anywhere, uploads go under the home directory.
        if (ws == null || ws.isEmpty()) ws = "~";
        String remoteDirSpec = ws + "/" + UPLOAD_SUBDIR;

        RemoteSshConnectionPool pool = RemoteSshConnectionPool.get();
        synchronized (pool.lockFor(config.id)) {
            try {
                SshSession session = pool.acquire(config, registry);
                // Resolve remote dir exactly like we do for cwd so relative paths work
                String resolveCmd = buildRemoteCommand(remoteDirSpec, "pwd");
                SshSession.ExecResult r;
                try {
                    r = session.exec(resolveCmd, 30);
                } catch (JSchException e) {
                    pool.invalidate(config.id);
                    session = pool.acquire(config, registry);
                    r = session.exec(resolveCmd, 30);
                }
                // Taking the last absolute-path line skips banner lines a login shell may print;
                // null means the cd failed or pwd printed nothing usable.
                String resolvedDir = lastAbsolutePathLine(r.stdout);
                if (resolvedDir == null) {
                    throw new IllegalStateException("Could not resolve remote upload directory for '" + remoteDirSpec + "' (got: '" + (r.stdout == null ? "" : r.stdout.trim()) + "')");
                }

                // Names are unique only within this call.
                java.util.Set<String> used = new java.util.HashSet<>();
                for (String path : localPaths) {
                    String localPath = stripFileScheme(path);
                    if (localPath == null || localPath.isEmpty()) continue;
                    File f = new File(localPath);
                    if (!f.isFile() || !f.canRead()) {
                        Log.w(TAG, "skip attachment (not a readable file): " + localPath);
                        continue;
                    }
                    if (f.length() > MAX_UPLOAD_BYTES) {
                        Log.w(TAG, "skip attachment (exceeds " + MAX_UPLOAD_BYTES + " bytes): " + localPath);
                        continue;
                    }
                    // E.g. two files named "a b.png" become "a_b.png" and "2_a_b.png".
                    String remote = resolvedDir + "/" + uniqueName(sanitizeName(f.getName()), used);
                    // An upload exception aborts the remaining files, invalidates the connection
                    // and is rethrown; entries already added to uploaded stay there while the
                    // return value is lost.
                    session.uploadFile(localPath, remote);
                    out.add(remote);
                    if (uploaded != null) uploaded.add(new Uploaded(localPath, remote));
                }
                pool.release(config.id);
            } catch (Exception e) {
                pool.invalidate(config.id);
                throw sneakyThrow(e);
            }
        }
        return out;
    }

    private static String uniqueName(String name, java.util.Set<String> used) {
        String candidate = name;
        int i = 1;
        while (!used.add(candidate)) candidate = (++i) + "_" + name;
        return candidate;
    }

    /** Last stdout line that looks like a resolved absolute path — tolerant of profile banners before {@code pwd}. */
    private static String lastAbsolutePathLine(String stdout) {
        if (stdout == null) return null;
        String[] lines = stdout.split("\n");
        // Scans from the end, so the last line starting with "/" wins; null when none does.
        for (int i = lines.length - 1; i >= 0; i--) {
            String ln = lines[i].trim();
            if (ln.startsWith("/")) return ln;
        }
        return null;
    }

    /**
     * Keeps only the last path segment and maps every character outside [A-Za-z0-9._-] to "_",
     * e.g. "../my report (1).pdf" becomes "my_report__1_.pdf".
     */
    private static String sanitizeName(String name) {
        if (name == null || name.isEmpty()) return "file";
        String n = name.replace('\\', '/');
        int slash = n.lastIndexOf('/');
        if (slash >= 0) n = n.substring(slash + 1);
        // Keep it filename-safe for the remote shell / filesystems.
        n = n.replaceAll("[^A-Za-z0-9._-]", "_");
        // Empty, "." or ".." results would not name a regular file in the target directory, so
        // they become "file".
        if (n.isEmpty() || ".".equals(n) || "..".equals(n)) n = "file";
        return n;
    }

    /** Touches a baseline marker in the workspace. Returns the resolved absolute remote cwd, or null on failure. */
    public String markArtifactBaseline(String workspace) {
        // With no workspace anywhere, no cd is added and the marker lands in the login directory,
        // whose path pwd then returns.
        String ws = workspace != null && !workspace.isEmpty() ? workspace : config.workspace;
        RemoteSshConnectionPool pool = RemoteSshConnectionPool.get();
        synchronized (pool.lockFor(config.id)) {
            try {
                SshSession session = pool.acquire(config, registry);
                // pwd runs only if touch succeeds, so its printed path is the directory that
                // actually holds the marker.
                String markCmd = buildRemoteCommand(ws, "mkdir -p . 2>/dev/null; touch " + ARTIFACT_MARKER + " && pwd");
                SshSession.ExecResult r;
                try {
                    r = session.exec(markCmd, 30);
                } catch (JSchException e) {
                    pool.invalidate(config.id);
                    r = pool.acquire(config, registry).exec(markCmd, 30);
                }
                // Released before parsing; a null return still releases the connection.
                pool.release(config.id);
                return lastAbsolutePathLine(r.stdout);
            } catch (Exception e) {
                pool.invalidate(config.id);
                Log.w(TAG, "markArtifactBaseline failed: " + e.getMessage());
                return null;
            }
        }
    }

    /** Downloads files newer than the baseline marker into {@code destDir}. */
    public List<Uploaded> harvestArtifacts(String remoteCwd, File destDir) {
        List<Uploaded> out = new ArrayList<>();
        // A null or empty cwd, such as a null from markArtifactBaseline, returns an empty list
        // without connecting.
        if (remoteCwd == null || remoteCwd.isEmpty() || destDir == null) return out;
        RemoteSshConnectionPool pool = RemoteSshConnectionPool.get();
        synchronized (pool.lockFor(config.id)) {
            try {
                SshSession session = pool.acquire(config, registry);
                // Double-quoted with the same backslash and quote escaping as buildCommand.
                String q = "\"" + remoteCwd.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
                StringBuilder nameExpr = new StringBuilder();
                for (int i = 0; i < ARTIFACT_EXTS.length; i++) {
                    if (i > 0) nameExpr.append(" -o ");
                    nameExpr.append("-iname '*.").append(ARTIFACT_EXTS[i]).append("'");
                }
                // Finds regular files up to three levels deep that are newer than the marker and
                // match the extension list. Any path containing a dot-prefixed component, the
                // upload directory included, is excluded, as is anything under node_modules. find
                // errors are discarded and head keeps the first MAX_ARTIFACTS paths.
                String findCmd = "find " + q + " -maxdepth 3 -type f -newer " + q + "/" + ARTIFACT_MARKER
                        + " ! -path '*/.*' ! -path '*/node_modules/*'"
                        + " \\( " + nameExpr + " \\) 2>/dev/null | head -n " + MAX_ARTIFACTS;
                SshSession.ExecResult r;
                try {
                    // Built directly, not through buildRemoteCommand, so no prelude and no cd are
                    // applied.
                    r = session.exec("bash -lc " + shellEscape(findCmd), 30);
                } catch (JSchException e) {
                    pool.invalidate(config.id);
                    session = pool.acquire(config, registry);
                    r = session.exec("bash -lc " + shellEscape(findCmd), 30);
                }
                java.util.Set<String> used = new java.util.HashSet<>();
                if (r.stdout != null) {
                    for (String line : r.stdout.split("\n")) {
                        String remote = line.trim();
                        // Lines that are not absolute paths, such as login-shell banner output,
                        // are ignored.
                        if (!remote.startsWith("/")) continue;
                        if (out.size() >= MAX_ARTIFACTS) break;
                        String base = remote.substring(remote.lastIndexOf('/') + 1);
                        String localName = uniqueName(sanitizeName(base), used);
                        File dest = new File(destDir, localName);
                        try {
                            // A failure or false return for one file is logged and the loop moves
                            // on; the connection is still released afterwards.
                            boolean ok = session.downloadFile(remote, dest.getAbsolutePath(), MAX_DOWNLOAD_BYTES);
                            if (ok) {
                                out.add(new Uploaded(dest.getAbsolutePath(), remote));
                            } else {
                                Log.w(TAG, "skip artifact (too large / not a file): " + remote);
                            }
                        } catch (Exception e) {
                            Log.w(TAG, "artifact download failed (" + remote + "): " + e.getMessage());
                        }
                    }
                }
                pool.release(config.id);
            } catch (Exception e) {
                // Any other failure invalidates the connection and returns whatever was downloaded
                // before it.
                pool.invalidate(config.id);
                Log.w(TAG, "harvestArtifacts failed: " + e.getMessage());
            }
        }
        return out;
    }

    /**
     * Warm the persistent session for an engine without issuing a user-visible turn.
     */
    public AgentRuntime.ExecResult warmPersistent(AgentEngineSpec spec, String model, String workspace) {
        try {
            if (spec == null || !spec.supportsPersistent()) {
                return new AgentRuntime.ExecResult(null, false, "Engine does not support a persistent session: " +
                        (spec == null ? config.id : spec.id));
            }
            // Same workspace fallback as the turn methods, written with the condition inverted.
            String effectiveWorkspace = workspace == null || workspace.isEmpty() ? config.workspace : workspace;
            String reasoningEffort = reasoningEffortFor(spec);
            PersistentAgentSessionManager manager = PersistentAgentSessionManager.get();
            try {
                // All three pre-connect stages are emitted before getOrCreate, whatever state the
                // manager's session is actually in.
                emitConnectProgress(spec, "resolving", "Resolving server", Boolean.TRUE);
                emitConnectProgress(spec, "handshake", "Connecting", Boolean.TRUE);
                emitConnectProgress(spec, "syncing", "Syncing", Boolean.TRUE);
                PersistentSession sess = manager.getOrCreate(config, registry, spec, model, reasoningEffort, effectiveWorkspace);
                if (sess instanceof CodexAppServerSession) {
                    ((CodexAppServerSession) sess).setTurnSettings(model, reasoningEffort);
                }
                emitConnectProgress(spec, "ready", "Ready", Boolean.TRUE);
                // A non-null session yields output "warmed" and success; a null one yields empty
                // output, success false and a null error.
                return new AgentRuntime.ExecResult(sess != null ? "warmed" : "", sess != null, null);
            } catch (Exception e) {
                SshConnectionException sshFailure = invalidateConnectionFailure(e,
                        () -> invalidateAfterWarm());
                // Unlike the turn path, non-SSH failures here do not invalidate the persistent
                // session.
                if (sshFailure != null) throw sshFailure;
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void revokeCredentials() throws JSchException {
        // The pooled connection is dropped first; the remote cleanup below uses a fresh
        // key-authenticated connection instead.
        RemoteSshConnectionPool.get().invalidate(config.id);
        String keyPem = registry.getPrivateKey(config.id);
        // With no stored key only the local removal happens, so password-only servers get no
        // remote cleanup.
        if (keyPem == null || keyPem.isEmpty()) {
            registry.removePrivateKey(config.id);
            return;
        }
        SshSession session = null;
        try {
            session = SshSession.connectKey(
                    java.util.UUID.randomUUID().toString(),
                    config.host,
                    config.port,
                    config.username,
                    keyPem,
                    null,
                    false
            );

            // Claude Code: Invalidate the configured API key
            try {
                // Each remote step has its own try so one failure does not skip the rest; failures
                // are logged and ignored.
                session.exec("claude config set api-key \"\" 2>/dev/null || true", 30);
            } catch (Exception e) {
                Log.w(TAG, "claude config revoke failed (ignored): " + e.getMessage());
            }

            // Codex: Unset the OPENAI_API_KEY from both current shell and .bashrc
            try {
                // The sed deletes every ~/.bashrc line that contains OPENAI_API_KEY anywhere in
                // it.
                session.exec("unset OPENAI_API_KEY; sed -i '/OPENAI_API_KEY/d' ~/.bashrc 2>/dev/null || true", 30);
            } catch (Exception e) {
                Log.w(TAG, "OPENAI_API_KEY revoke failed (ignored): " + e.getMessage());
            }

            // Remove the remote lease marker and the clawbuddy entries in authorized_keys
            try {
                session.exec("rm -f ~/.clawbuddy/lease_expires", 30);
            } catch (Exception e) {
                Log.w(TAG, "lease_expires removal failed (ignored): " + e.getMessage());
            }
            try {
                // Deletes every authorized_keys line containing "clawbuddy" anywhere, not only in
                // a key comment.
                session.exec("sed -i '/clawbuddy/d' ~/.ssh/authorized_keys 2>/dev/null || true", 30);
            } catch (Exception e) {
                Log.w(TAG, "authorized_keys cleanup failed (ignored): " + e.getMessage());
            }

            // Engine-dir cleanup: kill the cc-switch process, then delete ~/clawbuddy/engines.
            try {
                // The bracketed pattern still matches "cc-switch", but pkill -f does not match
                // this command's own shell line, which contains "[c]c-switch" literally.
                session.exec(
                    "pkill -f '[c]c-switch' 2>/dev/null || true;"
                    + " rm -rf \"$HOME/clawbuddy/engines\" 2>/dev/null || true",
                    30);
            } catch (Exception e) {
                Log.w(TAG, "engine-dir cleanup failed (ignored): " + e.getMessage());
            }
        } finally {
            if (session != null) {
                try { session.disconnect(); } catch (Exception ignored) {}
            }
            // Delete from local registry
            registry.removePrivateKey(config.id);
        }
    }

    /**
     * Expects a non-null spec; both call sites return early for a null spec before reaching it.
     */
    private boolean useHostEngineHome(AgentEngineSpec spec) {
        return (useHostCodexHome && "codex".equals(spec.id))
                || (useHostClaudeHome && "claude".equals(spec.id));
    }

    private String reasoningEffortFor(AgentEngineSpec spec) {
        if (spec == null || config.engineReasoningEfforts == null) return null;
        // Blank values are treated as unset and non-blank ones are trimmed, e.g. " high " becomes
        // "high".
        String value = config.engineReasoningEfforts.get(spec.id);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    @Override
    public ServerStatus getStatus() {
        // Returns the status stored on the config as-is; no connection is made to check it.
        return config.status;
    }

    /**
     * Configure whether Codex commands are built with {@link #buildHostEngineCommand}.
     */
    public void setUseHostCodexHome(boolean useHostCodexHome) {
        this.useHostCodexHome = useHostCodexHome;
    }

    /** Configure whether Claude commands are built with {@link #buildHostEngineCommand}. */
    public void setUseHostClaudeHome(boolean useHostClaudeHome) { this.useHostClaudeHome = useHostClaudeHome; }

    /**
     * Sets the session id and engine id stamped on the runtime events emitted here. Call before a
     * turn; null args fall back to the agent-derived id.
     */
    public void setRuntimeEventContext(String sessionId, String engineId) {
        // Both ids stay in effect for every later event until the next call; null or empty values
        // fall back as uiSessionId and uiEngineId describe.
        this.runtimeEventSessionId = sessionId;
        this.runtimeEventEngineId = engineId;
    }

    /**
     * Sets the listener that receives each runtime event as a JSON string. Null un-sets it
     * (runtime events are not emitted, text still streams).
     */
    public void setRuntimeEventListener(RuntimeEventListener listener) {
        this.runtimeEventListener = listener;
    }

    /** Cancels the active exec on the given server (or this one); returns whether one was stopped. */
    public boolean stopRemoteTurn(String requestServerId, String requestSessionId) {
        // A null or blank server id targets this runtime's server; the session id is only logged
        // and does not affect which exec is cancelled.
        String serverId = requestServerId != null && !requestServerId.trim().isEmpty()
                ? requestServerId.trim() : config.id;
        boolean attempted = RemoteSshConnectionPool.get().cancelActiveExec(serverId);
        Log.i(TAG, "stopRemoteTurn server=" + serverId + " session=" + (requestSessionId == null ? "" : requestSessionId) + " stopped=" + attempted);
        return attempted;
    }

    /** Runs {@code invalidate} and returns the SSH connection failure if {@code error} contains one, else null. */
    public static SshConnectionException invalidateConnectionFailure(Throwable error, Runnable invalidate) {
        // The callback runs only when an SSH connection failure is found; any other error leaves
        // the connection alone and returns null.
        SshConnectionException sshFailure = SshConnectionException.find(error);
        if (sshFailure != null) {
            invalidate.run();
        }
        return sshFailure;
    }

    /**
     * Each of these helpers drops this server's pooled connection; they differ only in whether the
     * pool is passed in or looked up.
     */
    private void invalidateAfterExecute(RemoteSshConnectionPool pool) {
        pool.invalidate(config.id);
    }

    private void invalidateAfterStreaming(RemoteSshConnectionPool pool) {
        pool.invalidate(config.id);
    }

    private void invalidateAfterPersistentSend() {
        RemoteSshConnectionPool.get().invalidate(config.id);
    }

    private void invalidateAfterPersistentRetry() {
        RemoteSshConnectionPool.get().invalidate(config.id);
    }

    private void invalidateAfterWarm() {
        RemoteSshConnectionPool.get().invalidate(config.id);
    }

    /** Rethrows {@code thrown} unchanged, without declaring checked exceptions. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchecked; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(t)", and the
        // method never returns normally.
        throw (T) thrown;
    }

}
