package app.launcher;

/**
 * What the home screen's HSI request handler needs (ComponentFactory case 7 builds it, case 18
 * hands it to HomeComponents): the launcher's item sets (FeedManager, whose settings set is the
 * request source) and the scope the handler runs on. HomeScreenFragment passes both on to
 * HsiRequestHandler(fragment, widgetHost, widgetManager).
 */
public final class MarkerPresenter {
    public final MarkerType widgetHost;
    public final CoroutineScope3 widgetManager;

    public MarkerPresenter(MarkerType widgetHost, CoroutineScope3 widgetManager) {
        this.widgetHost = widgetHost;
        this.widgetManager = widgetManager;
    }
}
