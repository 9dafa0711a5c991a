/*
 * LinearLayoutManager for pages that lays out one extra view-size of content on each side, and
 * uses PageScroller for smooth scrolls.
 */
package app.launcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PagerLayoutManager
extends LinearLayoutManager {
    public final int orientation;
    public final ListenerHolder holder;

    @Override
    public final void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        // Orientation 0 pads both start and end by the holder view's width, and any other value
        // pads by its height. For example, a view 1080 wide gives {1080, 1080}.
        int value = this.orientation;
        if (value == 0) {
            extraLayoutSpace[0] = this.holder.view.getWidth();
            extraLayoutSpace[1] = this.holder.view.getWidth();
        } else {
            extraLayoutSpace[0] = this.holder.view.getHeight();
            extraLayoutSpace[1] = this.holder.view.getHeight();
        }
    }

    public PagerLayoutManager(ListenerHolder holder, int mode, int orientation) {
        super(mode);
        this.holder = holder;
        this.orientation = orientation;
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The target position has to be set before startSmoothScroll hands the scroller over.
        PositionScroller scroller = new PageScroller(recyclerView.getContext());
        scroller.targetPosition = position;
        this.startSmoothScroll(scroller);
    }
}
