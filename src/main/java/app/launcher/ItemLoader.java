package app.launcher;

/** Loads an entry's use id (LauncherTask kind 18) and a shortcut source's stored row (kind 19). */
public final class ItemLoader {
    public final ItemStore itemStore;
    public final ShortcutFactory shortcutFactory;

    public ItemLoader(ItemStore itemStore, ShortcutFactory shortcutFactory) {
        this.itemStore = itemStore;
        this.shortcutFactory = shortcutFactory;
    }
}
