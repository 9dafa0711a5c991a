package app.launcher;

/**
 * A reusable decoder output buffer: its flags, presentation time and skip mark; recycle() hands it
 * back to the pool it came from, clear() empties it for reuse.
 */
public abstract class PooledBuffer {
    public final int kind;
    public int environment;
    public long usageStats;
    public boolean notifier;

    public PooledBuffer(int kind) {
        this.kind = kind;
    }

    public abstract void recycle();

    public void clear() {
        this.environment = 0;
        this.usageStats = 0L;
        this.notifier = false;
    }
}
