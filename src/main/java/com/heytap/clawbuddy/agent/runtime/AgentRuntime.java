package com.heytap.clawbuddy.agent.runtime;

import com.jcraft.jsch.JSchException;

/** Runs coding-engine turns somewhere (a remote server over SSH in {@link SshRuntime}). */
public interface AgentRuntime {

    ExecResult execute(String prompt, AgentType agent, String workspace, int timeoutSec);

    ExecResult executeStreaming(String prompt, AgentType agent, String workspace, String resumeSessionId,
                                int timeoutSec, AgentEventListener listener);

    void revokeCredentials() throws JSchException;

    ServerStatus getStatus();

    /** The outcome of one turn: the engine's answer, or the error, and the engine's session id for resuming. */
    final class ExecResult {
        public final String output;
        public final boolean success;
        public final String error;
        public final String sessionId;

        public ExecResult(String output, boolean success, String error) {
            this(output, success, error, null);
        }

        public ExecResult(String output, boolean success, String error, String sessionId) {
            this.output = output;
            this.success = success;
            this.error = error;
            this.sessionId = sessionId;
        }
    }

    /** Receives the events of a streamed turn in the order the engine produced them. */
    interface AgentEventListener {
        void onEvent(AgentEvent event);
    }
}
