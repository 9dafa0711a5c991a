package app.launcher;

/**
 * A task that runs once its time has come (the coroutine event loop's delayed task): tasks order
 * by that time, earliest first.
 */
public abstract class DelayedAction implements Runnable, Comparable<DelayedAction> {
    public final long time;

    public DelayedAction(long time) {
        this.time = time;
    }

    @Override
    public final int compareTo(DelayedAction other) {
        return Long.compare(this.time, other.time);
    }

    @Override
    public String toString() {
        return "Delayed[time=" + this.time + ']';
    }
}
