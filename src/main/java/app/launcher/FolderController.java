package app.launcher;

/**
 * What a folder's screen (CustomIconSearchItem) is built from, as the DI container hands it over
 * (Factory case 4, bound as FolderController): ResultHolder3.openScreen passes the nine fields
 * after the folder's lookup and item, in this order. Each field holds its constructor argument
 * unchanged.
 */
public final class FolderController {
    public final Callbacks scope;
    public final EventBus state;
    public final TimeProvider database;
    public final BadgeRenderer preferences;
    public final Marker10 repository;
    public final SingleRefHolder loader;
    public final Widget factory;
    public final CoroutineScope3 iconCache;
    public final RemoteSettings launcher;

    public FolderController(Callbacks scope, EventBus state, TimeProvider database, BadgeRenderer preferences,
            Marker10 repository, SingleRefHolder loader, Widget factory, CoroutineScope3 iconCache,
            RemoteSettings launcher) {
        this.scope = scope;
        this.state = state;
        this.database = database;
        this.preferences = preferences;
        this.repository = repository;
        this.loader = loader;
        this.factory = factory;
        this.iconCache = iconCache;
        this.launcher = launcher;
    }
}
