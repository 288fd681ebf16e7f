// Stand-in for WorkManager's Processor (kept off the class path): lock and the running wrappers
// by work spec id. It is the same Processor as p1.f_2, under its readable names.
package worker;

public class Processor extends p1.f_2 {
    public final Object lock = k;

    public WorkerWrapper getWorkerWrapper(String workSpecId) {
        return (WorkerWrapper) c(workSpecId);
    }
}
