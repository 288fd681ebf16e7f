package com.heytap.clawbuddy.agent.runtime;

/** The engine a turn asks for; {@link #DEFAULT} takes the server's default engine. */
public enum AgentType {
    CODEX,
    CLAUDE,
    DEFAULT
}
