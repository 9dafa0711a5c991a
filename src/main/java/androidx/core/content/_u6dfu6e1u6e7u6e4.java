/*
 * Returns the child of a ViewGroup at an index; an index out of range yields null.
 */
package androidx.core.content;

import android.view.View;
import android.view.ViewGroup;

public class _u6dfu6e1u6e7u6e4 {
    public static View _۟۠ۢۧۢ(Object group, int index) {
        return ((ViewGroup) group).getChildAt(index);
    }
}
