/*
 * Creates threads from the JDK default factory, each running the given task wrapped in a
 * DispatchRunnable together with this factory. Each thread is named from the pool name and a
 * shared counter, so a pool named "io" yields "io Thread #0", then "io Thread #1".
 */
package app.launcher;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    /**
     * Atomic, so concurrent newThread calls always get distinct numbers, starting at 0.
     */
    public final AtomicLong threadCount = new AtomicLong();
    public final StrictMode.ThreadPolicy threadPolicy;
    public final String poolName;
    public final int priority;


    public NamedThreadFactory(String s, int i, StrictMode.ThreadPolicy p) {
        poolName = s;
        priority = i;
        threadPolicy = p;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The wrapper receives this factory along with the task, so it has access to the stored
        // priority and thread policy.
        DispatchRunnable task = new DispatchRunnable(18, this, runnable);
        Thread thread = defaultFactory.newThread(task);
        Locale locale = Locale.ROOT;
        long l = threadCount.getAndIncrement();
        StringBuilder builder = new StringBuilder();
        StringBuilder name = builder.append(poolName).append(" Thread #");
        name.append(l);
        String s = name.toString();
        thread.setName(s);
        return thread;
    }

}
