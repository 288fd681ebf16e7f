/*
 * Wraps one deferred call that takes a single boolean in a Runnable, so it can be posted and run
 * later. The action picks the call, and the target is cast to the type that call expects.
 */
package feedback;

import callbacks.ResultRelay;

import com.heytap.clawbuddy.floating.FloatingBubbleService;
import com.heytap.clawbuddy.sync.SyncDispatchCoordinator;

// Runs one of several deferred calls taking a single boolean, chosen by action.
public final class DeferredCallRunnable implements Runnable {
    /**
     * Picks the branch in run: 0, 1 and 2 map to fixed calls, and any other value goes to the
     * result relay's listener.
     */
    public final int action;
    public final boolean flag;
    /**
     * Cast in run to the type that the action expects. A mismatched pair only fails with
     * ClassCastException when run executes, not when the runnable is built.
     */
    public final Object target;

    public DeferredCallRunnable(Object target, boolean flag, int action) {
        this.action = action;
        this.target = target;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                ((FeedbackJsBridge) this.target).host.enableStatusBarPadding(this.flag);
                return;
            case 1:
                FloatingBubbleService.applyVisibility((FloatingBubbleService) this.target, this.flag);
                return;
            case 2:
                SyncDispatchCoordinator.notifyCompletion((SyncDispatchCoordinator.CompletionListener) this.target, this.flag);
                return;
            default:
                ((ResultRelay) this.target).listener.onResult(this.flag);
                return;
        }
    }
}
