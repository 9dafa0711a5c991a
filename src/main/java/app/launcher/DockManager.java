/*
 * Groups four collaborators passed in at construction and exposes them as final fields; it has no
 * behaviour of its own, and the field names do not match the types they hold.
 */
package app.launcher;

import dralalio.launcher.categorization.DatabaseDownloader;

public final class DockManager {
    public final ItemFactory iconPackCache;
    public final CalendarEventSource labelingManager;
    public final DatabaseDownloader hiddenAppStorage;
    public final AppComponents2 portal;
    
    public DockManager(ItemFactory itemFactory, CalendarEventSource calendarEventSource, DatabaseDownloader databaseDownloader, AppComponents2 appComponents2) {
        iconPackCache = itemFactory;
        labelingManager = calendarEventSource;
        hiddenAppStorage = databaseDownloader;
        portal = appComponents2;
    }
}
