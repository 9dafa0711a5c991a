package app.launcher;

/**
 * What the home screen's widget-area resize (a widget's popup option, ItemActionHandler kinds 21
 * and 22) starts from: the sheets' managers, the running resize, the widget layout and the feed.
 */
public final class TipComponents {
    public final Payload2 tipManager;
    public final TipQueue tipQueue;
    public final HomeLayoutConfig homeConfig;
    public final MarkerType markers;

    public TipComponents(Payload2 tipManager, TipQueue tipQueue, HomeLayoutConfig homeConfig, MarkerType markers) {
        this.tipManager = tipManager;
        this.tipQueue = tipQueue;
        this.homeConfig = homeConfig;
        this.markers = markers;
    }
}
