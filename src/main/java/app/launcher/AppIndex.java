package app.launcher;

import java.util.ArrayList;
import java.util.List;

import dralalio.launcher.savesystem.Database;

/**
 * The app search index as the DI container builds it (Factory, from the app scope, the apps
 * provider, the database and the item cache): the app search (LauncherSuspendTask3) matches its
 * query against {@link #entries}, computed each time they are read from the apps provider's active
 * items: one entry per app, keyed by its component key and searched by its label.
 */
public final class AppIndex {
    public final CoroutineScope3 scope;
    public final AppsProviderHolder resolver;
    public final Database database;
    public final ItemCache appsRepository;
    public final Iterable<IndexedEntry> entries = () -> buildEntries().iterator();

    public AppIndex(CoroutineScope3 scope, AppsProviderHolder resolver, Database database, ItemCache appsRepository) {
        this.scope = scope;
        this.resolver = resolver;
        this.database = database;
        this.appsRepository = appsRepository;
    }

    private List<IndexedEntry> buildEntries() {
        ArrayList items = this.resolver.getActiveItems();
        ArrayList<IndexedEntry> list = new ArrayList<>(items.size());
        for (Object item : items) {
            AppEntry app = (AppEntry) item;
            list.add(new IndexedEntry(String.valueOf(app.componentKey), EntryLabel.of(app.label)));
        }
        return list;
    }
}
