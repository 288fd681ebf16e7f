package com.heytap.clawbuddy.agent.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's remote servers, kept in the app's private preferences: the settings of each server in
 * one file, its password and private key in another that is never exported with the settings.
 */
public final class ServerRegistry {

    private static final String PREFS_SERVERS = "remote_servers";
    private static final String PREFS_SECRETS = "remote_server_secrets";

    private final SharedPreferences servers;
    private final SharedPreferences secrets;

    public ServerRegistry(Context context) {
        Context app = context.getApplicationContext();
        this.servers = app.getSharedPreferences(PREFS_SERVERS, Context.MODE_PRIVATE);
        this.secrets = app.getSharedPreferences(PREFS_SECRETS, Context.MODE_PRIVATE);
    }

    public RemoteServerConfig get(String id) {
        String json = id == null ? null : servers.getString(id, null);
        if (json == null) return null;
        try {
            return RemoteServerConfig.fromJson(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    public void save(RemoteServerConfig config) throws JSONException {
        servers.edit().putString(config.id, config.toJson().toString()).apply();
    }

    public String getPassword(String id) {
        return secrets.getString("password:" + id, null);
    }

    public void setPassword(String id, String password) {
        secrets.edit().putString("password:" + id, password).apply();
    }

    /** The server's private key, PEM text. */
    public String getPrivateKey(String id) {
        return secrets.getString("key:" + id, null);
    }

    public void setPrivateKey(String id, String keyPem) {
        secrets.edit().putString("key:" + id, keyPem).apply();
    }

    public void removePrivateKey(String id) {
        secrets.edit().remove("key:" + id).apply();
    }
}
