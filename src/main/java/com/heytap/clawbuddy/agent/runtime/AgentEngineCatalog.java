package com.heytap.clawbuddy.agent.runtime;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/** The coding engines the app can run on a server, by id. */
public final class AgentEngineCatalog {

    private static final Map<String, AgentEngineSpec> ENGINES = new LinkedHashMap<>();

    static {
        add(new AgentEngineSpec("claude", "Claude Code", StreamFormat.CLAUDE_STREAM_JSON, "claude",
                "-p",
                "-p --output-format stream-json --verbose --include-partial-messages",
                "--model", "--resume %s",
                "-p --input-format stream-json --output-format stream-json --verbose --include-partial-messages"));
        // The model flag of codex comes before a resume; the app-server takes the model per turn.
        add(new AgentEngineSpec("codex", "Codex", StreamFormat.CODEX_JSON, "codex",
                "exec {{perm}} --skip-git-repo-check",
                "exec --json {{perm}} --skip-git-repo-check",
                "-m", "resume %s",
                "app-server"));
    }

    /** The engines are built in; the context is where the app's catalog lives. */
    public AgentEngineCatalog(Context context) {
    }

    private static void add(AgentEngineSpec spec) {
        ENGINES.put(spec.id, spec);
    }

    /** The engine with this id, or null if the app does not offer it. */
    public AgentEngineSpec byId(String id) {
        return id == null ? null : ENGINES.get(id.trim().toLowerCase(java.util.Locale.ROOT));
    }

    /** True for an engine id the app no longer offers (a server may still name it). */
    public static boolean isRemovedEngine(String id) {
        return id == null || !ENGINES.containsKey(id.trim().toLowerCase(java.util.Locale.ROOT));
    }
}
