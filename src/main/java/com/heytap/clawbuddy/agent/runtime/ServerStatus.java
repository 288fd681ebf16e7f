package com.heytap.clawbuddy.agent.runtime;

/** Last known reachability of a remote server. */
public enum ServerStatus {
    UNKNOWN,
    ONLINE,
    OFFLINE
}
