/*
 * Builds two fixed-size thread pools and a set of settings exposed as final fields: shared
 * singletons, new LocaleResolver and ResolveState instances, and numeric limits. Each construction
 * starts two new pools, so every instance owns its own threads. Nothing here shuts those pools
 * down.
 */
package app.launcher;

import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public final ExecutorService readableParentContext;
    public final TaskContext primaryBeanFactory;
    public final ExecutorService weakWorkCache;
    public final LocaleResolver compositeBeanFactory;
    public final CredentialManager providerProcessors;
    public final InsetsProvider wrap;
    public final ResolveState ioCoroutineDispatcher;
    public final int capacity;
    public final int requiredFetchSize;
    public final int queueThreshold;
    public final boolean isDefault;
    public final LocaleResolver suspendPool;

    public ExecutorHolder() {
        // Both pools use one thread less than the available processors, kept between 2 and 4.
        NamedThreadFactory backgroundExecutor = new NamedThreadFactory(false);
        this.readableParentContext = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), backgroundExecutor);
        this.primaryBeanFactory = DefaultTaskContext.instance;
        NamedThreadFactory ioExecutor = new NamedThreadFactory(true);
        // With 8 processors each pool gets min(7, 4) = 4 threads. With 2 processors min(1, 4) = 1
        // is raised to 2.
        this.weakWorkCache = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), ioExecutor);
        this.compositeBeanFactory = new LocaleResolver(0);
        this.providerProcessors = CredentialManager.dispatcher;
        this.wrap = InsetsProvider.DEFAULT;
        this.ioCoroutineDispatcher = new ResolveState(15);
        this.capacity = Integer.MAX_VALUE;
        // Only API level 23 gets the smaller value 10; every other level, lower or higher, gets
        // 20.
        this.requiredFetchSize = Build.VERSION.SDK_INT == 23 ? 10 : 20;
        this.queueThreshold = 8;
        this.isDefault = true;
        this.suspendPool = new LocaleResolver(15);
    }
}
