/*
 * Holds one static table from integer keys to integer indexes, filled once when the class loads.
 */
package app.launcher;

import android.util.SparseIntArray;

public abstract class AttributeMap {
    public static final SparseIntArray attributeIndexes = new SparseIntArray();

    static {
        // append itself handles keys that arrive out of order, so lookups still work; get(20)
        // returns 19, and keys 16 and 19 have no entry here, so get returns 0 for them.
        attributeIndexes.append(0, 1);
        attributeIndexes.append(9, 2);
        attributeIndexes.append(5, 4);
        attributeIndexes.append(6, 5);
        attributeIndexes.append(7, 6);
        attributeIndexes.append(3, 7);
        attributeIndexes.append(15, 8);
        attributeIndexes.append(14, 9);
        attributeIndexes.append(13, 10);
        attributeIndexes.append(11, 12);
        attributeIndexes.append(10, 13);
        attributeIndexes.append(4, 14);
        attributeIndexes.append(1, 15);
        attributeIndexes.append(2, 16);
        attributeIndexes.append(8, 17);
        attributeIndexes.append(12, 18);
        attributeIndexes.append(18, 20);
        attributeIndexes.append(17, 21);
        attributeIndexes.append(20, 19);
    }
}
