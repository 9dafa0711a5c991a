package app.launcher;

import java.util.Collection;
import java.util.Set;

/**
 * Base of the home-screen item sources that serve one section of entries (HsiRequestHandler: the
 * pinned home-screen-item requests; WorkerHolder: the audio-route music section). It keeps the
 * fragment it serves and the scope its work runs in; each source gives the section's entries and
 * the item for one entry, and the fragment reads the entries as the source's apps.
 */
public abstract class BaseRequestHandler implements HomeItemSource {
    public final HomeScreenFragment screen;
    public final CoroutineScope3 scope;

    public BaseRequestHandler(HomeScreenFragment screen, CoroutineScope3 scope) {
        this.screen = screen;
        this.scope = scope;
    }

    /** The section's entries. */
    public abstract Collection getItems();

    /** The item for the entry, or null when the entry is not in the section. */
    public abstract ItemBinding createHsiRequest(AppEntry entry);

    @Override
    public Iterable getApps() {
        return getItems();
    }

    /** The fragment asks for an app's item by this name; each source builds it as its request. */
    @Override
    public final ItemBinding createItem(AppEntry app) {
        return createHsiRequest(app);
    }

    /** A source adds its items however many are already shown, unless it limits them itself. */
    @Override
    public boolean hasRoom(int count) {
        return true;
    }

    /** The section's entries are read live through getItems, so nothing is kept to update. */
    @Override
    public void onSectionChanged(AppSet section) {
    }

    @Override
    public void onAppsChanged(Set added, Set updated, Set removed) {
    }
}
