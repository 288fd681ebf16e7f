// Stand-in for WorkManager's TaskExecutor (renamed; kept off the class path): dispatcher runs the
// constraint checks.
package config;

import java.util.concurrent.Executor;

public class ConfigHolder {
    public final Executor dispatcher;

    public ConfigHolder(Executor dispatcher) {
        this.dispatcher = dispatcher;
    }
}
