// Stand-in for WorkManager's executed-work event (renamed; WorkManager is kept off the class path):
// the work id that finished.
package model;

public final class ExecutionEvent {
    public final String workSpecId;

    public ExecutionEvent(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}
