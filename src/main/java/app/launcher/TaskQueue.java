package app.launcher;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The app's background task queue (bound in TypeTable's module, kind 26): tasks run one at a time
 * on a background thread, a higher priority first and equal priorities in the order queued; a
 * task's failure ends only that task.
 */
public final class TaskQueue {
    private final AtomicLong sequence = new AtomicLong();
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>());

    public TaskQueue() {
        executor.allowCoreThreadTimeOut(true);
    }

    public void enqueue(Task task, int priority) {
        executor.execute(new Entry(task, priority, sequence.getAndIncrement()));
    }

    private static final class Entry implements Runnable, Comparable<Entry> {
        final Task task;
        final int priority;
        final long order;

        Entry(Task task, int priority, long order) {
            this.task = task;
            this.priority = priority;
            this.order = order;
        }

        @Override
        public void run() {
            try {
                task.compute();
            } catch (Exception e) {
                android.util.Log.w("TaskQueue", "Task failed", e);
            }
        }

        @Override
        public int compareTo(Entry other) {
            if (priority != other.priority) {
                return Integer.compare(other.priority, priority);
            }
            return Long.compare(order, other.order);
        }
    }
}
