// Stand-in for the cancellation marker of AndroidX concurrent-futures' AbstractResolvableFuture
// (renamed; kept off the class path): the value of a cancelled ResultFuture.
package futures;

public final class CancellationValue {
    public final boolean interrupt;

    public CancellationValue(boolean interrupt) {
        this.interrupt = interrupt;
    }
}
