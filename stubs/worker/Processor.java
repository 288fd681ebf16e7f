// Stand-in for WorkManager's Processor (kept off the class path): lock and the running wrappers
// by work spec id.
package worker;

import java.util.HashMap;

public class Processor {
    public final Object lock = new Object();
    private final HashMap<String, WorkerWrapper> running = new HashMap<>();

    public void put(String workSpecId, WorkerWrapper wrapper) {
        synchronized (lock) {
            running.put(workSpecId, wrapper);
        }
    }

    public WorkerWrapper getWorkerWrapper(String workSpecId) {
        return running.get(workSpecId);
    }
}
