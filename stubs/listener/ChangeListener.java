// Stand-in for WorkManager's ConstraintListener (renamed; kept off the class path): told the new
// state of a tracked constraint.
package listener;

public interface ChangeListener {
    void onChanged(Object state);
}
