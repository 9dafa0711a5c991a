package app.launcher;

import android.content.Context;

/**
 * What HomeScreenFragment needs to make the home screen's now-playing media widget: the
 * dependencies it hands, in this order, to each NowPlayingItem it creates. The container builds it
 * (ComponentFactory's default branch, the shape AppComponents4 also has) and HomeComponents hands it
 * on.
 */
public final class WidgetFactory {
    public final Context mediaSessions;
    public final Cache artworkLoader;
    public final ThemeHolder3 colorExtractor;
    public final CoroutineScope3 playbackControls;
    public final Holder3 progressFormatter;
    public final ProfileAppsController themeSource;
    public final Analytics2 navigator;
    public final AppServices analyticsLogger;

    public WidgetFactory(Context mediaSessions, Cache artworkLoader, ThemeHolder3 colorExtractor, CoroutineScope3 playbackControls, Holder3 progressFormatter, ProfileAppsController themeSource, Analytics2 navigator, AppServices analyticsLogger) {
        this.mediaSessions = mediaSessions;
        this.artworkLoader = artworkLoader;
        this.colorExtractor = colorExtractor;
        this.playbackControls = playbackControls;
        this.progressFormatter = progressFormatter;
        this.themeSource = themeSource;
        this.navigator = navigator;
        this.analyticsLogger = analyticsLogger;
    }
}
