package com.heytap.clawbuddy.agent.runtime;

import com.heytap.clawbuddy.agent.ssh.SshSession;
import com.heytap.clawbuddy.foundation.feedback.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One persistent engine process per server, reused while its engine, workspace and model stay the
 * same; processes left idle are closed by the scheduled sweep ({@link #runScheduled}).
 */
public final class PersistentAgentSessionManager {

    private static final String TAG = "PersistentAgentSessionManager";
    static final long IDLE_MS = 15 * 60_000L;
    private static final long SWEEP_SEC = 60;
    private static final PersistentAgentSessionManager INSTANCE = new PersistentAgentSessionManager();

    private static final class Holder {
        final String key;
        final PersistentSession session;

        Holder(String key, PersistentSession session) {
            this.key = key;
            this.session = session;
        }
    }

    private final Map<String, Holder> sessions = new HashMap<>();
    private ScheduledExecutorService sweeper;

    public static PersistentAgentSessionManager get() {
        return INSTANCE;
    }

    /** The server's running engine process for this engine and workspace, or a newly started one. */
    public synchronized PersistentSession getOrCreate(RemoteServerConfig config, ServerRegistry registry, AgentEngineSpec spec,
                                                      String model, String reasoningEffort, String workspace) throws Exception {
        boolean appServer = "codex".equals(spec.id);
        // The app-server takes the model per turn; other engines are started with it.
        String key = spec.id + "|" + workspace + "|" + (appServer ? "" : model);
        Holder h = sessions.get(config.id);
        if (h != null && h.key.equals(key) && h.session.isAlive()) return h.session;
        invalidate(config.id);
        String command = SshRuntime.buildRemoteCommand(workspace, spec.renderPersistent(appServer ? null : model), false);
        SshSession ssh = SshRuntime.openSession(config, registry);
        PersistentSession session;
        try {
            session = appServer
                    ? CodexAppServerSession.start(ssh, command, model, reasoningEffort)
                    : PersistentAgentSession.start(ssh, command, spec.streamFormat);
        } catch (Exception e) {
            ssh.disconnect();
            throw e;
        }
        sessions.put(config.id, new Holder(key, session));
        startSweeper();
        return session;
    }

    /** Stops the server's engine process. */
    public synchronized void invalidate(String serverId) {
        Holder h = sessions.remove(serverId);
        if (h != null) h.session.close();
    }

    private void startSweeper() {
        if (sweeper != null) return;
        sweeper = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "persistent-engine-sweep");
            t.setDaemon(true);
            return t;
        });
        sweeper.scheduleWithFixedDelay(new app.tasks.MainTaskRunnable(this, 18), SWEEP_SEC, SWEEP_SEC, TimeUnit.SECONDS);
    }

    /** The scheduled sweep: drops ended processes and stops the ones idle for longer than {@link #IDLE_MS}. */
    public static void runScheduled(PersistentAgentSessionManager manager) {
        long now = System.currentTimeMillis();
        synchronized (manager) {
            for (Iterator<Map.Entry<String, Holder>> it = manager.sessions.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, Holder> e = it.next();
                PersistentSession s = e.getValue().session;
                boolean idle = s instanceof PersistentAgentSession && now - ((PersistentAgentSession) s).lastUsed > IDLE_MS;
                if (!s.isAlive() || idle) {
                    it.remove();
                    Log.d(TAG, "stopping " + (idle ? "idle" : "ended") + " engine on " + e.getKey());
                    s.close();
                }
            }
        }
    }
}
