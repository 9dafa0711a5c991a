package app.launcher;

/**
 * The animation MemoryTrimCallbacks cuts back when memory runs low: released at the highest trim
 * levels, made shorter or jumped to its midpoint at lower ones.
 */
public abstract class TrimmableAnimation {
    public abstract void release();

    public abstract long getDuration();

    public abstract void setDuration(long duration);

    public abstract long getLength();

    public abstract void setCurrentPosition(long position);
}
