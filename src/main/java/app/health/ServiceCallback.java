/*
 * Completes a future with a resolved service interface, and may throw RemoteException.
 */
package app.health;

import android.os.IInterface;
import android.os.RemoteException;

import health.sdk.async.SettableFuture;

public interface ServiceCallback {
    void deliverResult(IInterface serviceInterface, SettableFuture completer) throws RemoteException;
}
