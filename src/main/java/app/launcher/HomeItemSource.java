package app.launcher;

import java.util.Set;

/**
 * A source of home-screen items (media player, pinned HSI requests, footer): HomeScreenFragment
 * asks each in priority order for its apps and an item per app, and tells each about section and
 * app changes.
 */
public interface HomeItemSource {
    /** The apps this source shows items for, in order. */
    Iterable getApps();

    /** Whether this source still adds items when count items are already on the home screen. */
    boolean hasRoom(int count);

    /** The home item for the app, or null when this source has none for it. */
    ItemBinding createItem(AppEntry app);

    void onSectionChanged(AppSet section);

    void onAppsChanged(Set added, Set updated, Set removed);
}
