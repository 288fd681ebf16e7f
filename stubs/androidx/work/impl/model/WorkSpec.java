// Stand-in for androidx.work.impl.model.WorkSpec (WorkManager is kept off the class path): one
// work item's id, worker class and constraints.
package androidx.work.impl.model;

public class WorkSpec {
    public final String id;
    public final String workerClassName;
    public int generation;
    public boolean constrained;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public boolean hasConstraints() {
        return constrained;
    }

    @Override
    public String toString() {
        return "{WorkSpec: " + id + "}";
    }
}
