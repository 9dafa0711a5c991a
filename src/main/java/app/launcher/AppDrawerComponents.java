package app.launcher;

/**
 * The app drawer's dependencies as the DI container hands them over (ComponentFactory case 0):
 * AppInitializer builds the drawer page (AppDrawerPresenter) from the home screen followed by
 * {@link #first} .. {@link #fifth}, in AppDrawerPresenter's constructor order. Each field holds its
 * constructor argument unchanged.
 */
public final class AppDrawerComponents {
    public final Callbacks first;
    public final ExtraMarker second;
    public final CalendarPermissions third;
    public final ItemFactory fourth;
    public final PreferencesHolder fifth;

    public AppDrawerComponents(Callbacks first, ExtraMarker second, CalendarPermissions third, ItemFactory fourth,
            PreferencesHolder fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
