/*
 * Creates threads through a delegate factory and renames each one with a fixed prefix plus the
 * next counter value.
 */
package health.sdk.async;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final AtomicLong threadCounter;

    public NamedThreadFactory(ThreadFactory threadFactory, AtomicLong atomicLong) {
        this.delegate = threadFactory;
        this.threadCounter = atomicLong;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        // getAndIncrement gives each thread a distinct suffix, so a counter starting at 0 names
        // the first thread with suffix 0 and the next with suffix 1.
        thread.setName("HealthData-HealthDataSdkService-" + this.threadCounter.getAndIncrement());
        return thread;
    }
}
