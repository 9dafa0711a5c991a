package app.launcher;

import dralalio.launcher.ui.RubberBandLayout;

/**
 * What sits in a RubberBandLayout: on its first layout (LayoutChangeDispatcher kind 3) the layout
 * settles back to no overscroll and the child counts as laid out.
 */
public final class RubberBandChild {
    public final RubberBandLayout layout;
    public boolean laidOut;

    public RubberBandChild(RubberBandLayout layout) {
        this.layout = layout;
    }

    public static void settleLayout(RubberBandChild child) {
        child.layout.setOverscroll(0f);
    }
}
