package app.launcher;

/**
 * Built by the container around the HomeScreenPresenter (ComponentFactory3 case 1); the search
 * screens receive it, and SwitchProvider kind 14 builds the deep-search entries through its
 * presenter.
 */
public final class FavoritesStore {
    public final HomeScreenPresenter presenter;
    /** The deep-search engines (SwitchProvider kind 14), read as providers.value by LauncherSuspendBlock kinds 13/14. */
    public final kotlin.Lazy providers = LazyFactory.create(1, new SwitchProvider(14, this));

    public FavoritesStore(HomeScreenPresenter presenter) {
        this.presenter = presenter;
    }
}
