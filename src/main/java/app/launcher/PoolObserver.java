package app.launcher;

/** Counts a pool's items in use: ObjectPool reports +1 on acquire and -1 on release. */
public final class PoolObserver {
    public int count;

    public PoolObserver(int initialCount) {
        this.count = initialCount;
    }

    public final synchronized void onPoolChanged(int delta) {
        this.count += delta;
    }

    public final synchronized int getCount() {
        return this.count;
    }
}
