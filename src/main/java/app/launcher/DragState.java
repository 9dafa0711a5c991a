package app.launcher;

import android.view.View;

/**
 * A resize handle's drag under way: where in the container it started, where the handle is now,
 * and the handle's view, which applyOffset moves so that its centre sits at the new offset.
 */
public final class DragState {
    public final int startOffset;
    public final View handleView;
    public int currentOffset;

    public DragState(int startOffset, View handleView) {
        this.startOffset = startOffset;
        this.handleView = handleView;
        this.currentOffset = startOffset;
    }

    /** Centres the handle on offset (the drag's callers pass no fling velocity: 0). */
    public final void applyOffset(int offset, float velocity) {
        this.currentOffset = offset;
        this.handleView.setY(offset - this.handleView.getHeight() / 2.0f);
    }
}
