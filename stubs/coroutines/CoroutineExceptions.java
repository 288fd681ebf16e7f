// Stand-in for kotlinx-coroutines' handleCoroutineException (kept off the class path): hands an
// uncaught task failure to the handler.
package coroutines;

public final class CoroutineExceptions {
    private CoroutineExceptions() {
    }

    public static void handle(Thread.UncaughtExceptionHandler handler, Throwable throwable) {
        handler.uncaughtException(Thread.currentThread(), throwable);
    }
}
