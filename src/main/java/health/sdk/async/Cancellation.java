package health.sdk.async;

import java.util.concurrent.CancellationException;

/**
 * The value of a cancelled future; get() rethrows its cause.
 */
final class Cancellation {
    final CancellationException cause;

    Cancellation(CancellationException cause) {
        this.cause = cause;
    }
}
