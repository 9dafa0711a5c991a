package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * A singleton the container builds (ComponentFactory2 case 11) from the app scope, the video
 * player's components and the analytics, and hands to the advanced settings page (ScreenPresenter,
 * AdvancedSettingsScreen) and to ChangelogTracker. None of its users reads a member of it yet, so
 * it only keeps what it is built from.
 */
public final class TextStyleProvider {
    public final CoroutineScope scope;
    public final ComponentBundle components;
    public final Analytics2 analytics;

    public TextStyleProvider(CoroutineScope scope, ComponentBundle components, Analytics2 analytics) {
        this.scope = scope;
        this.components = components;
        this.analytics = analytics;
    }
}
