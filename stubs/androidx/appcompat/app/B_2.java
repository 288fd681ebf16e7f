// Stand-in for AppCompatDelegate's SerialExecutor under a shrunk name (private in appcompat 1.3.1):
// runs tasks one after another on an executor; e is its lock, a schedules the next task.
package androidx.appcompat.app;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class B_2 implements Executor {
    public final Object e = new Object();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public B_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (e) {
            tasks.add(() -> {
                try {
                    command.run();
                } finally {
                    synchronized (e) {
                        a();
                    }
                }
            });
            if (active == null) {
                a();
            }
        }
    }

    public void a() {
        synchronized (e) {
            active = tasks.poll();
            if (active != null) {
                executor.execute(active);
            }
        }
    }
}
