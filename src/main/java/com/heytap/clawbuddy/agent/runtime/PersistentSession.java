package com.heytap.clawbuddy.agent.runtime;

/** A long-lived engine process on a server that takes one turn after another. */
public interface PersistentSession {

    /** Sends one prompt and waits for the turn to end, relaying its events. */
    AgentRuntime.ExecResult send(String prompt, AgentRuntime.AgentEventListener relay, int timeoutSec) throws Exception;

    boolean isAlive();

    void close();
}
