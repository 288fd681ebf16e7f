// Stand-in for WorkManager's "stopped" worker state (renamed; WorkManager is kept off the class
// path): the state of work that was stopped with a reason.
package futures;

public final class StoppedState {
    public final int reason;

    public StoppedState(int reason) {
        this.reason = reason;
    }
}
