// Stand-in for the ListenableFuture type WorkManager's ConstraintTrackingWorker receives from its
// inner worker (renamed; kept off the class path). It is the same future as futures.ResultFuture.
package concurrent;

public class ResultFuture extends futures.ResultFuture {
}
