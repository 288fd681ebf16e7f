package com.heytap.clawbuddy.agent.runtime;

/** Receives the runtime's UI events, each a JSON object as a string (see {@link RemoteRuntimeUiEvent}). */
public interface RuntimeEventListener {
    void onRuntimeEvent(String json);
}
