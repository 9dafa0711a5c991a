package app.launcher;

/** Reads apps' use ids from the app-use records by their ItemKey (LauncherTask kind 26). */
public final class ItemRepository {
    public final ItemStore itemStore;

    public ItemRepository(ItemStore itemStore) {
        this.itemStore = itemStore;
    }
}
