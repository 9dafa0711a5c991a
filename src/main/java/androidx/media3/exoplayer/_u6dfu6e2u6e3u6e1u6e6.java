/*
 * Adds an item to a collection; false means the collection did not change, as a set reports for a
 * duplicate.
 */
package androidx.media3.exoplayer;

import java.util.Collection;

public class _u6dfu6e2u6e3u6e1u6e6 {
    public static boolean _۟ۦۥۥۧ(Object collection, Object item) {
        return ((Collection) collection).add(item);
    }
}
