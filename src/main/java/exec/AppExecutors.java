package exec;


import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The SDK's background executor: one thread, tasks run in order. */
public final class AppExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();

    private AppExecutors() {
    }
}
