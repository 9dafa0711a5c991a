package androidx.core.graphics.drawable;

import androidx.recyclerview.widget.RecyclerView;

public class _u6e2u6e8u6e8u6e4 {
    public static void _ۣۣ۟ۦۨ(Object recyclerView, int position) {
        ((RecyclerView) recyclerView).scrollToPosition(position);
    }

    /**
     * Mask seed for a view id; the id is the caller's constant XOR idMask of this value.
     */
    public static int _۟ۧۧۤۨ() {
        return 0;
    }
}
