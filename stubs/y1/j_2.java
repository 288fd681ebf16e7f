// Stand-in for WorkManager's SettableFuture under a shrunk name (WorkManager is kept off the class
// path): a future completed once by set or setException.
package y1;

import futures.ResultFuture;

public class j_2 extends ResultFuture implements h_2 {
}
