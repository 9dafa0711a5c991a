/*
 * Serves the app set taken from a FeedManager as this handler's items. It turns an app entry into
 * a ranked request that carries the entry's index in that set.
 */
package app.launcher;

import java.util.Collection;

public final class HsiRequestHandler extends BaseRequestHandler {
    public final AppSet source;

    public HsiRequestHandler(HomeScreenFragment state, MarkerType markerType, CoroutineScope3 scope) {
        super(state, scope);
        // The cast requires markerType to be a FeedManager; any other type throws
        // ClassCastException here.
        this.source = ((FeedManager) markerType).settings;
    }

    @Override
    public final Collection getItems() {
        return this.source;
    }

    @Override
    public final RankedItem2 createHsiRequest(AppEntry entry) {
        int packageListIndex = ListUtils.hasPackageWidget(this.source, entry);
        AppLog.DEFAULT.log("requestHsi: %s index: %s", entry, Integer.valueOf(packageListIndex));
        // A negative index means the entry was not matched in the set, so no request is made.
        if (packageListIndex < 0) {
            return null;
        }
        ItemCompanion.Companion.getClass();
        return new RankedItem2(0, 11, packageListIndex, entry);
    }
}
