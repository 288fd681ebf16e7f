package com.heytap.clawbuddy.agent.runtime;

/**
 * How to run one coding-engine CLI on a server: the command lines for a plain turn, a streamed turn,
 * a resumed turn and a long-lived (persistent) process, and the format its stream is written in.
 * {@code {{perm}}} in a command is replaced by the runtime with the server's sandbox flag.
 */
public final class AgentEngineSpec {

    public final String id;
    public final String displayName;
    public final StreamFormat streamFormat;
    private final String binary;
    private final String plainArgs;
    private final String streamArgs;
    private final String modelFlag;
    /** Format of the resume arguments, {@code %s} is the session id. */
    private final String resumeArgs;
    /** Arguments of the long-lived process; null when the engine has none. */
    private final String persistentArgs;

    public AgentEngineSpec(String id, String displayName, StreamFormat streamFormat, String binary, String plainArgs,
                           String streamArgs, String modelFlag, String resumeArgs, String persistentArgs) {
        this.id = id;
        this.displayName = displayName;
        this.streamFormat = streamFormat;
        this.binary = binary;
        this.plainArgs = plainArgs;
        this.streamArgs = streamArgs;
        this.modelFlag = modelFlag;
        this.resumeArgs = resumeArgs;
        this.persistentArgs = persistentArgs;
    }

    /** The shell command for one turn; the prompt, model and session id are single-quoted. */
    public String render(String prompt, String resumeSessionId, String model, boolean streaming) {
        StringBuilder cmd = new StringBuilder(binary).append(' ').append(streaming ? streamArgs : plainArgs);
        if (model != null && !model.trim().isEmpty()) cmd.append(' ').append(modelFlag).append(' ').append(quote(model.trim()));
        if (resumeSessionId != null && !resumeSessionId.isEmpty()) {
            cmd.append(' ').append(String.format(resumeArgs, quote(resumeSessionId)));
        }
        return cmd.append(' ').append(quote(prompt == null ? "" : prompt)).toString();
    }

    /** The command of the engine's long-lived process (see {@link PersistentAgentSessionManager}). */
    public String renderPersistent(String model) {
        if (persistentArgs == null) return null;
        StringBuilder cmd = new StringBuilder(binary).append(' ').append(persistentArgs);
        if (model != null && !model.trim().isEmpty()) {
            cmd.append(' ').append(modelFlag).append(' ').append(quote(model.trim()));
        }
        return cmd.toString();
    }

    public boolean supportsPersistent() {
        return persistentArgs != null;
    }

    static String quote(String s) {
        return "'" + s.replace("'", "'\\''") + "'";
    }
}
