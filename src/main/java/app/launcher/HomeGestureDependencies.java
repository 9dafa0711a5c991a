package app.launcher;

/**
 * The home screen's gesture dependencies, built by the container (ServiceFactory2 case 21, bound
 * under HomeGestureDependencies): the home button handler, the screen navigator, the home scope and the
 * analytics. The alphabet scroll bar (ListHolder's last part, AlphabetScrollController,
 * SectionScrollbarController) reads them under these names for its tap detector.
 */
public final class HomeGestureDependencies {
    public final HomeButtonHandler callbacks;
    public final ResultHolder3 viewHost;
    public final CoroutineScope3 gestures;
    public final Analytics2 settings;
    /** The scroll-bar parts listening on these dependencies (HomeActivity.onDestroy drops its alphabet controller). */
    public final ItemList listeners = new ItemList();

    public HomeGestureDependencies(HomeButtonHandler callbacks, ResultHolder3 viewHost, CoroutineScope3 gestures,
            Analytics2 settings) {
        this.callbacks = callbacks;
        this.viewHost = viewHost;
        this.gestures = gestures;
        this.settings = settings;
    }
}
