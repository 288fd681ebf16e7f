// Stand-in for Guava's ListenableFuture as WorkManager uses it, under a shrunk name (WorkManager
// is kept off the class path).
package y1;

import java.util.concurrent.Future;

public interface h_2 extends Future {
}
