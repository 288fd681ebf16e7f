/*
 * Keeps the server list as one JSON array string in SharedPreferences, re-reading it on each
 * lookup, and caches one McpClient and one McpOAuth per server id. save and remove rewrite the
 * array, close and forget that id's cached objects, then tell the listeners, so the next getClient
 * builds from the new settings. completeAuthorization maps a redirect's state back to its server
 * through McpOAuth and finishes the code exchange.
 */
package com.heytap.clawbuddy.agent.mcp;

import android.content.Context;
import android.content.SharedPreferences;

import com.heytap.clawbuddy.foundation.feedback.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The configured MCP servers (kept in SharedPreferences), one {@link McpClient} per enabled
 * server, and their {@link McpOAuth} sign-ins. Listeners hear of every change.
 */
public final class McpServerRegistry {

    /** Told when servers are added, removed, changed or signed in. */
    public interface Listener {
        void onServersChanged();
    }

    private static final String TAG = "McpServerRegistry";
    private static final String PREFS = "mcp_servers";
    private static final String KEY_SERVERS = "servers";

    private static McpServerRegistry instance;

    private final Context appContext;
    private final SharedPreferences prefs;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, McpClient> clients = new HashMap<>();
    private final Map<String, McpOAuth> oauths = new HashMap<>();

    public static synchronized McpServerRegistry get(Context context) {
        Context app = context.getApplicationContext();
        // One instance per application context; a different application context replaces it with a
        // fresh registry whose caches and listeners start empty.
        if (instance == null || instance.appContext != app) instance = new McpServerRegistry(app);
        return instance;
    }

    private McpServerRegistry(Context appContext) {
        this.appContext = appContext;
        this.prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public Context getAppContext() {
        return appContext;
    }

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public synchronized List<McpServerConfig> list() {
        ArrayList<McpServerConfig> out = new ArrayList<>();
        try {
            // Parsed anew on each call into a fresh list callers may change; if the stored JSON
            // breaks partway, the entries read before the error are still returned.
            JSONArray arr = new JSONArray(prefs.getString(KEY_SERVERS, "[]"));
            for (int i = 0; i < arr.length(); i++) out.add(McpServerConfig.fromJson(arr.getJSONObject(i)));
        } catch (JSONException e) {
            Log.w(TAG, "Stored MCP servers unreadable: " + e.getMessage());
        }
        return out;
    }

    public synchronized McpServerConfig find(String id) {
        for (McpServerConfig c : list()) {
            if (c.getId().equals(id)) return c;
        }
        return null;
    }

    /** Adds the server, or replaces the one with the same id. */
    public void save(McpServerConfig config) {
        synchronized (this) {
            List<McpServerConfig> all = list();
            boolean replaced = false;
            // Every entry with this id is replaced, not just the first; if none matches, the
            // config is appended at the end.
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).getId().equals(config.getId())) {
                    all.set(i, config);
                    replaced = true;
                }
            }
            if (!replaced) all.add(config);
            store(all);
            dropClient(config.getId());
        }
        // Listeners run after the lock is released, on the caller's thread.
        notifyChanged();
    }

    public void remove(String id) {
        synchronized (this) {
            List<McpServerConfig> all = list();
            // Walks backwards so removing an entry does not shift the indices still to be visited.
            for (int i = all.size() - 1; i >= 0; i--) {
                if (all.get(i).getId().equals(id)) all.remove(i);
            }
            store(all);
            dropClient(id);
        }
        notifyChanged();
    }

    /** The client of an enabled server, or null if the server is disabled or unknown. */
    public synchronized McpClient getClient(String id) {
        McpClient client = clients.get(id);
        // A cached client is returned without re-reading the config; save and remove clear the
        // cache so changes take effect.
        if (client != null) return client;
        McpServerConfig cfg = find(id);
        if (cfg == null || !cfg.isEnabled()) return null;
        McpOAuth oauth = cfg.usesOAuth() ? getOAuth(id) : null;
        // getOAuth hands back the cached instance, so the transport and completeAuthorization
        // share one McpOAuth and its token state.
        client = new McpClient(new StreamableHttpMcpTransport(cfg.getUrl(), cfg.getHeaders(), oauth));
        clients.put(id, client);
        return client;
    }

    /** The OAuth sign-in of a server configured for it, or null. */
    public synchronized McpOAuth getOAuth(String id) {
        McpOAuth oauth = oauths.get(id);
        if (oauth != null) return oauth;
        McpServerConfig cfg = find(id);
        if (cfg == null || !cfg.usesOAuth()) return null;
        oauth = new McpOAuth(appContext, cfg);
        oauths.put(id, oauth);
        return oauth;
    }

    /**
     * Finishes a sign-in after the browser redirect: finds the server the {@code state} was issued
     * for, exchanges the code for tokens and tells the listeners.
     */
    public void completeAuthorization(String code, String state, McpOAuth.Callback callback)
            throws McpException {
        // Not synchronized as a whole; getOAuth takes the lock itself. Order is onStatus, the
        // exchange, listeners, then onAuthorized; if exchangeCode throws, neither listeners nor
        // onAuthorized are called.
        String id = McpOAuth.pendingServerId(appContext, state);
        McpOAuth oauth = id == null ? null : getOAuth(id);
        if (oauth == null) {
            throw new McpException(McpException.Kind.AUTH_REQUIRED, "Unknown or expired sign-in request");
        }
        callback.onStatus(oauth.getServerName());
        oauth.exchangeCode(code, state);
        notifyChanged();
        callback.onAuthorized(oauth.getServerName());
    }

    private void store(List<McpServerConfig> all) {
        JSONArray arr = new JSONArray();
        try {
            for (McpServerConfig c : all) arr.put(c.toJson());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // apply updates the in-memory preferences at once and writes to disk later, so a list()
        // right after store sees the change.
        prefs.edit().putString(KEY_SERVERS, arr.toString()).apply();
    }

    private void dropClient(String id) {
        McpClient old = clients.remove(id);
        if (old != null) old.close();
        oauths.remove(id);
    }

    private void notifyChanged() {
        for (Listener l : listeners) l.onServersChanged();
    }
}
