/*
 * Forwards the captured home-page flag to the bridge's host when run, so that call can be posted
 * to another thread.
 */
package feedback;

public final class HomePageRunnable implements Runnable {
    public final boolean isHomePage;
    public final FeedbackJsBridge bridge;

    public HomePageRunnable(FeedbackJsBridge bridge, boolean isHomePage) {
        this.bridge = bridge;
        this.isHomePage = isHomePage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.bridge.host.onHomePage(this.isHomePage);
    }
}
