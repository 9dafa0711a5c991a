package app.launcher;

/**
 * The shortcut presenter as the DI container builds it (ServiceFactory2 case 6, from the Shortcut
 * record DAO and the launcher-apps store); PinnedShortcutManager is given it. No member of it is
 * called by present code.
 */
public final class ShortcutPresenter {
    public final IconCache recordDao;

    public final AppListStore appListStore;

    public ShortcutPresenter(IconCache recordDao, AppListStore appListStore) {
        this.recordDao = recordDao;
        this.appListStore = appListStore;
    }
}
