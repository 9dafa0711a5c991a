package app.launcher;

import android.view.View;

/**
 * What a resize handle of the home screen (ResizeHandleController) is set up with: the root view
 * holding the handle, the favourites padding, the widget layout, the feed, the height of the
 * container the handle moves in and the drag under way, if any.
 */
public final class ResizeHandleOwner {
    public final View rootView;
    public final Network2 paddingController;
    public final HomeLayoutConfig layoutConfig;
    public final MarkerType feedManager;
    public int containerHeight;
    public DragState dragState;

    public ResizeHandleOwner(View rootView, Network2 paddingController, HomeLayoutConfig layoutConfig, MarkerType feedManager) {
        this.rootView = rootView;
        this.paddingController = paddingController;
        this.layoutConfig = layoutConfig;
        this.feedManager = feedManager;
    }
}
