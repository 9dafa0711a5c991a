/*
 * Builds a static lookup table, once, at class initialisation. Each key from 0 to 20 appears
 * exactly once and maps to an ordinal from 1 to 21. For example, key 13 gives 1 and key 18 gives
 * 21.
 */
package app.launcher;

import android.util.SparseIntArray;

public abstract class AttributeIdMap {
    public static final SparseIntArray attributeIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        attributeIds = sparseIntArray;
        // The keys are not appended in ascending order, so SparseIntArray.append falls back to its
        // sorted put for the out-of-order ones.
        sparseIntArray.append(13, 1);
        attributeIds.append(11, 2);
        attributeIds.append(14, 3);
        attributeIds.append(10, 4);
        attributeIds.append(19, 5);
        attributeIds.append(17, 6);
        attributeIds.append(16, 7);
        attributeIds.append(20, 8);
        attributeIds.append(0, 9);
        attributeIds.append(9, 10);
        attributeIds.append(5, 11);
        attributeIds.append(6, 12);
        attributeIds.append(7, 13);
        attributeIds.append(15, 14);
        attributeIds.append(3, 15);
        attributeIds.append(4, 16);
        attributeIds.append(1, 17);
        attributeIds.append(2, 18);
        attributeIds.append(8, 19);
        attributeIds.append(12, 20);
        attributeIds.append(18, 21);
    }
}
