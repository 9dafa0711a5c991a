package app.launcher;

/**
 * What an app's options page (AppOptionsShortcutItem) is built from besides the app itself, in its
 * constructor's order: the app-list components, the widget host manager, the widget suggestions,
 * the schedule binder, the app scope, the item cache and the downloader. Bound in DI
 * (ServiceFactory3) and handed on by the widget panel and the launcher view model.
 */
public final class HapticFeedback {
    public final AppComponents2 first;
    public final HomeLayoutConfig second;
    public final WidgetPlacer third;
    public final ScheduleBinder fourth;
    public final CoroutineScope3 fifth;
    public final ItemCache sixth;
    public final Downloader seventh;

    public HapticFeedback(AppComponents2 components, HomeLayoutConfig layoutConfig, WidgetPlacer placer,
            ScheduleBinder binder, CoroutineScope3 scope, ItemCache callbacks, Downloader downloader) {
        this.first = components;
        this.second = layoutConfig;
        this.third = placer;
        this.fourth = binder;
        this.fifth = scope;
        this.sixth = callbacks;
        this.seventh = downloader;
    }
}
