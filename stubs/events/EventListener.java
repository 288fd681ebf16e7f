// Stand-in for a library event listener interface (renamed; no class-path library has it):
// receives an event id with its data, and can be reset.
package events;

import java.io.Serializable;

public interface EventListener {
    void onEvent(int eventId, Serializable data);

    void reset();
}
