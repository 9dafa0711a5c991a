package app.launcher;

/**
 * What the favorites sheet (FavoritesSheet) is built from: the app-list components, the widget host
 * manager and the home item adapter. Bound in DI (ServiceFactory2 case 10) and read by the
 * screens that open the sheet (the first-start dialog, the settings and the app options).
 */
public final class ListState {
    public final AppComponents2 title;
    public final HomeLayoutConfig entries;
    public final ItemAdapter flags;

    public ListState(AppComponents2 appComponents, HomeLayoutConfig widgetHostManager,
            ItemAdapter itemAdapter) {
        this.title = appComponents;
        this.entries = widgetHostManager;
        this.flags = itemAdapter;
    }
}
