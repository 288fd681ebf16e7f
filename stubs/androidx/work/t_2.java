// Stand-in for androidx.work.ListenableWorker.Result under a shrunk name (WorkManager is kept off
// the class path): success, retry or failure of a worker.
package androidx.work;

public final class t_2 {
    public static final int SUCCESS = 0;
    public static final int RETRY = 1;
    public static final int FAILURE = 2;

    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind == SUCCESS ? "Success" : kind == RETRY ? "Retry" : "Failure";
    }
}
