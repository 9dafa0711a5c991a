/*
 * Returns a RecyclerView's current scroll state: idle, dragging or settling.
 */
package kotlinx.coroutines;

import androidx.recyclerview.widget.RecyclerView;

public class _u6dfu6e1u6e7u6e2u6e1 {
    public static int _ۣ۟ۥۦۣ(Object recyclerView) {
        return ((RecyclerView) recyclerView).getScrollState();
    }
}
