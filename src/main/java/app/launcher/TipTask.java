package app.launcher;

/**
 * The sheets' store entry for resizing the home screen's widget area: it brings the main screen
 * up and attaches a HomeResizeSession, whose handle moves the favourites' top padding.
 */
public final class TipTask extends BaseTitleProvider {
    public final ResultHolder3 navigator;
    public final Payload2 tipManager;
    public final TipQueue tipQueue;
    public final HomeLayoutConfig homeConfig;
    public final MarkerType markers;

    public TipTask(ResultHolder3 navigator, Payload2 tipManager, TipQueue tipQueue, HomeLayoutConfig homeConfig, MarkerType markers) {
        this.navigator = navigator;
        this.tipManager = tipManager;
        this.tipQueue = tipQueue;
        this.homeConfig = homeConfig;
        this.markers = markers;
    }

    @Override
    public final Object invoke(Item host, kotlin.coroutines.Continuation continuation) {
        navigator.openMainScreen();
        HomeResizeSession session = new HomeResizeSession(host, this, tipManager, tipQueue, homeConfig, markers);
        tipQueue.replace(session);
        return session;
    }
}
