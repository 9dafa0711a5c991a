/*
 * Stores executors in a map of maps, keyed first by a type class and then by an ExecutorKey, with
 * writes serialized on the instance lock.
 */
package app.launcher;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class EventExecutorRegistry implements ExecutorSource, ExecutorCallback {
    /**
     * Maps a class to a ConcurrentHashMap from ExecutorKey to Executor.
     */
    public final HashMap executorsByType;
    public ArrayDeque pendingTasks;
    public final MainThreadExecutor dispatcher;

    public EventExecutorRegistry() {
        MainThreadExecutor mainThreadExecutor = MainThreadExecutor.INSTANCE;
        executorsByType = new HashMap();
        pendingTasks = new ArrayDeque();
        // The dispatcher is always the shared main-thread executor.
        this.dispatcher = mainThreadExecutor;
    }

    public final void registerExecutor(Executor executor, ExecutorKey key) {
        synchronized (this) {
            // The getClass call makes a null executor throw NullPointerException before the map
            // changes.
            executor.getClass();
            // The check and the put run under the lock, so only one inner map is ever created for
            // the type. Every executor is filed under LazyFactory.class, whatever its own type,
            // and registering a key again replaces the earlier executor.
            if (!executorsByType.containsKey(LazyFactory.class)) {
                executorsByType.put(LazyFactory.class, new ConcurrentHashMap());
            }
            ConcurrentHashMap executorsForType = (ConcurrentHashMap)executorsByType.get(LazyFactory.class);
            executorsForType.put(key, executor);
        }
    }
}
