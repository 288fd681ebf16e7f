package health.sdk.async;

/**
 * The value of a future that completed exceptionally.
 */
final class FailedValue {
    final Throwable cause;

    FailedValue(Throwable cause) {
        this.cause = cause;
    }
}
