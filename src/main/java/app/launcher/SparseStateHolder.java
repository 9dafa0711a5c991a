/*
 * Groups five SparseArrays with fixed group and slot ids, plus a callback and handler that can be
 * replaced.
 */
package app.launcher;

import android.util.SparseArray;

public final class SparseStateHolder {
    public StateCallback callback;
    public final int groupId;
    public StateHandler handler;
    public final SparseArray sparseFifth;
    public final SparseArray sparseFirst;
    public final SparseArray sparseFourth;
    public final SparseArray sparseSecond;
    public final SparseArray sparseThird;
    public final int slotId;

    public SparseStateHolder(int groupId, int slotId) {
        this.groupId = groupId;
        this.slotId = slotId;
        // All five arrays are created empty at construction, so they are never null. The callback
        // and handler start as null until they are assigned.
        this.sparseFirst = new SparseArray();
        this.sparseSecond = new SparseArray();
        this.sparseThird = new SparseArray();
        this.sparseFourth = new SparseArray();
        this.sparseFifth = new SparseArray();
    }
}
