/*
 * A Future that can also register a Runnable to run on an Executor.
 */
package health.sdk.async;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
    void addListener(Runnable runnable, Executor executor);
}
