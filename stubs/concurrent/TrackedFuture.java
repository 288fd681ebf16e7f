// Stand-in for a renamed future type (no class-path library has it): a future kept in a pending
// set until it completes.
package concurrent;

import java.util.concurrent.Future;

public interface TrackedFuture extends Future {
}
