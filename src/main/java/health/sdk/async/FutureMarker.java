package health.sdk.async;

/**
 * Marks a future whose value field may be read directly: it holds the result, the NULL sentinel,
 * a FailedValue or a Cancellation once the future is done.
 */
public interface FutureMarker {
}
