// Stand-in for the base future WorkManager's foreground-info future is typed by (renamed; kept off
// the class path).
package futures;

public class ForegroundFutureBase extends ResultFuture {
}
