package app.launcher;

import android.content.SharedPreferences;

/**
 * The home activity's dependencies, resolved from the container as one object: the container
 * builds it from the nine components it is handed, and HomeActivity passes them on to its
 * ActivityState.
 */
public final class PrefsOwner {
    public final SharedPreferences preferences;
    public final EventBus second;
    public final LocaleInfo localeInfo;
    public final ArcadeSettings fourth;
    public final HomeScrollController scrollController;
    public final ResultHolder3 navigator;
    public final WidgetPanelPresenter seventh;
    public final Network2 network;
    public final AppServices ninth;

    public PrefsOwner(SharedPreferences preferences, EventBus second, LocaleInfo localeInfo,
            ArcadeSettings fourth, HomeScrollController scrollController, ResultHolder3 navigator,
            WidgetPanelPresenter seventh, Network2 network, AppServices ninth) {
        this.preferences = preferences;
        this.second = second;
        this.localeInfo = localeInfo;
        this.fourth = fourth;
        this.scrollController = scrollController;
        this.navigator = navigator;
        this.seventh = seventh;
        this.network = network;
        this.ninth = ninth;
    }
}
