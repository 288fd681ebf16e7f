// Stand-in for Guava's Uninterruptibles.getUninterruptibly (renamed; kept off the class path):
// waits for a future through interrupts, then restores the interrupt flag.
package extensions;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureExtensions {
    private FutureExtensions() {
    }

    public static Object getResult(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
