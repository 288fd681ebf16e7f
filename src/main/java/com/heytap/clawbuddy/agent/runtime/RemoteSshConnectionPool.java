package com.heytap.clawbuddy.agent.runtime;

import com.heytap.clawbuddy.agent.ssh.SshSession;
import com.heytap.clawbuddy.foundation.feedback.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One reusable SSH connection per server. Callers hold {@link #lockFor} around acquire ... release;
 * connections left idle are closed by the scheduled sweep ({@link #runScheduled}).
 */
public final class RemoteSshConnectionPool {

    private static final String TAG = "RemoteSshConnectionPool";
    static final long IDLE_MS = 5 * 60_000L;
    private static final long SWEEP_SEC = 60;
    private static final RemoteSshConnectionPool INSTANCE = new RemoteSshConnectionPool();

    private static final class Entry {
        final SshSession session;
        volatile long lastUsed = System.currentTimeMillis();
        volatile boolean inUse;

        Entry(SshSession session) {
            this.session = session;
        }
    }

    private final Map<String, Object> locks = new HashMap<>();
    private final Map<String, Entry> entries = new ConcurrentHashMap<>();
    private ScheduledExecutorService sweeper;

    public static RemoteSshConnectionPool get() {
        return INSTANCE;
    }

    public synchronized Object lockFor(String serverId) {
        Object lock = locks.get(serverId);
        if (lock == null) {
            lock = new Object();
            locks.put(serverId, lock);
        }
        return lock;
    }

    /** The server's open connection, or a new one; failures to connect come as SshConnectionException. */
    public SshSession acquire(RemoteServerConfig config, ServerRegistry registry) {
        Entry e = entries.get(config.id);
        if (e == null || !e.session.isConnected()) {
            if (e != null) invalidate(config.id);
            e = new Entry(SshRuntime.openSession(config, registry));
            entries.put(config.id, e);
            startSweeper();
        }
        e.inUse = true;
        e.lastUsed = System.currentTimeMillis();
        return e.session;
    }

    /** Returns the connection for reuse. */
    public void release(String serverId) {
        Entry e = entries.get(serverId);
        if (e != null) {
            e.inUse = false;
            e.lastUsed = System.currentTimeMillis();
        }
    }

    /** Closes and drops the server's connection. */
    public void invalidate(String serverId) {
        Entry e = entries.remove(serverId);
        if (e != null) {
            try {
                e.session.disconnect();
            } catch (Exception ignored) {
            }
        }
    }

    /** Closes the command running on the server's connection. Does not take the server's lock: that is held by the turn. */
    public boolean cancelActiveExec(String serverId) {
        Entry e = entries.get(serverId);
        return e != null && e.session.cancelActiveExec();
    }

    private synchronized void startSweeper() {
        if (sweeper != null) return;
        sweeper = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "ssh-pool-sweep");
            t.setDaemon(true);
            return t;
        });
        sweeper.scheduleWithFixedDelay(new app.tasks.MainTaskRunnable(this, 19), SWEEP_SEC, SWEEP_SEC, TimeUnit.SECONDS);
    }

    /** The scheduled sweep: drops dead connections and closes the ones idle for longer than {@link #IDLE_MS}. */
    public static void runScheduled(RemoteSshConnectionPool pool) {
        long now = System.currentTimeMillis();
        for (Iterator<Map.Entry<String, Entry>> it = pool.entries.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Entry> me = it.next();
            Entry e = me.getValue();
            boolean dead = !e.session.isConnected();
            if (dead || (!e.inUse && now - e.lastUsed > IDLE_MS)) {
                it.remove();
                Log.d(TAG, "closing " + (dead ? "dead" : "idle") + " connection to " + me.getKey());
                try {
                    e.session.disconnect();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
