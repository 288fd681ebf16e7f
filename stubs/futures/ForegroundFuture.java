// Stand-in for WorkManager's foreground-info SettableFuture (renamed; kept off the class path).
package futures;

public class ForegroundFuture extends ForegroundFutureBase {
}
