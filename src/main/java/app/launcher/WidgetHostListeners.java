package app.launcher;

/**
 * Holds the listener type of the widget host's provider events: HostWrapper.onProvidersChanged
 * calls onWidgetsChanged on each registered listener, newest first (ProviderCommand kind 13);
 * WidgetHostManager implements it and reloads its widgets.
 */
public final class WidgetHostListeners {
    public interface ConfigRemovalListener {
        void onWidgetsChanged();
    }
}
