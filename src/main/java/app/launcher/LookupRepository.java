package app.launcher;

/** Looks an app's use id up by its package name in the app-use records (LauncherTask kind 27). */
public final class LookupRepository {
    public final ItemStore dao;

    public LookupRepository(ItemStore dao) {
        this.dao = dao;
    }
}
