package app.launcher;

import android.util.SparseBooleanArray;

/**
 * The set of int flags JsonCharWriter's set-building mode hands out from build(): the keys added
 * with addKey, fixed once built (the builder refuses further keys).
 */
public final class SparseSnapshot {
    public final SparseBooleanArray flags;

    public SparseSnapshot(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
