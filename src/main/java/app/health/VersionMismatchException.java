/*
 * Signals that the remote version is below the required minimum; for example, (3, 5) gives a
 * message ending "remoteVersion: 3, minVersion: 5".
 */
package app.health;

import java.util.concurrent.ExecutionException;

public final class VersionMismatchException extends ExecutionException {
    public VersionMismatchException(int remoteVersion, int minVersion) {
        super("Version requirements for calling the method was not met, remoteVersion: "
                + remoteVersion + ", minVersion: " + minVersion);
    }
}
