/*
 * Stores a value under an int key in an Android SparseArray, replacing any value already stored
 * under that key.
 */
package kotlin;

import android.util.SparseArray;

public class _u6e0u6e1u6dfu6e4 {
    public static void _۟ۡۦۥ۠(Object array, int key, Object value) {
        ((SparseArray) array).put(key, value);
    }
}
