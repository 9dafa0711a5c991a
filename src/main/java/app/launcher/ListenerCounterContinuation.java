package app.launcher;

/**
 * Resumption state for take on a BoundedQueue. It records the resumed value and sets notifier's
 * sign bit before re-entering take with itself, returning take's result unchanged, suspension
 * marker included.
 */
public final class ListenerCounterContinuation extends Continuation2 {
    public int notifier;
    public Object result;
    public final BoundedQueue usageStats;

    public ListenerCounterContinuation(BoundedQueue boundedQueue, Continuation2 continuation2) {
        super(continuation2);
        this.usageStats = boundedQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.notifier |= Integer.MIN_VALUE;
        return usageStats.take(null, this);
    }
}
