package app.launcher;

/**
 * Per-thread [TaskOwner], created on first use and cached in a [ThreadLocal].
 */
public abstract class PerThreadHolder {
    public static final ThreadLocal<TaskOwner> threadLocal = new ThreadLocal<>();

    /**
     * Returns this thread's TaskOwner, wrapping the current thread on its first call; other
     * threads get their own.
     */
    public static TaskOwner current() {
        ThreadLocal<TaskOwner> local = threadLocal;
        TaskOwner current = local.get();
        if (current == null) {
            current = new ThreadWrapper(Thread.currentThread());
            local.set(current);
        }
        return current;
    }
}
