// Stand-in for WorkManager's ConstraintTracker (renamed; kept off the class path): state is the
// current constraint state it hands to its listeners.
package dispatch;

public class ChangeDispatcher {
    public volatile Object state;
}
