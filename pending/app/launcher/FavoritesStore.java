package app.launcher;

/**
 * Built by the container around the HomeScreenPresenter (ComponentFactory3 case 1); the search
 * screens receive it, and SwitchProvider kind 14 builds the deep-search entries through its
 * presenter.
 */
public final class FavoritesStore {
    public final HomeScreenPresenter presenter;

    public FavoritesStore(HomeScreenPresenter presenter) {
        this.presenter = presenter;
    }
}
