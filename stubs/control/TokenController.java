// Stand-in for WorkManager's WorkLauncher (renamed; kept off the class path): stops runs through
// its token store with a stop reason.
package control;

import java.util.LinkedHashMap;
import java.util.Map;

import engine.Token;

public class TokenController {
    /** The started runs, by token, and the reason each stopped one was revoked with. */
    public static final class Store {
        public final Map<Token, Integer> stopped = new LinkedHashMap<>();

        public synchronized void revoke(Token token, int reason) {
            stopped.put(token, reason);
        }
    }

    public final Store store = new Store();
}
