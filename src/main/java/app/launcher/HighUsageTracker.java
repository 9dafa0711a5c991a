/*
 * Keeps a list of frequently used items, built from the repository's analytics set minus its
 * hidden set, and returns a ranked request for a listed item that is unpinned and whose priority
 * exceeds a threshold. The threshold is 7 percent of a stored preference and is refreshed when
 * that preference changes. The list is rebuilt on app changes and when the hidden or analytics set
 * changes; ranks 0 to 7 have room.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class HighUsageTracker extends BaseRequestHandler implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final HighUsageTrackerCompanion Companion = new HighUsageTrackerCompanion();
    public final SharedPreferences prefs;
    public final MarkerType repository;
    public final AppSet pinnedItems;
    public final AppSet hiddenItems;
    public int usageThreshold;
    public final ArrayList highUsageItems;

    public HighUsageTracker(HomeScreenFragment fragment, CoroutineScope3 coroutineScope, SharedPreferences prefs, MarkerType repository) {
        super(fragment, coroutineScope);
        this.prefs = prefs;
        this.repository = repository;

        // The repository must be a FeedManager, or this cast throws ClassCastException.
        FeedManager feedManager = (FeedManager) repository;
        this.pinnedItems = feedManager.settings;
        this.hiddenItems = feedManager.ioDispatcher;

        int maxUsage = prefs.getInt("dralalio.launcher.key.HIGH_USAGE_COUNT_v2", Integer.MAX_VALUE);
        // A stored value of 200 gives a threshold of about 14.
        this.usageThreshold = CoordinateConverter.toInt(maxUsage * 0.07f);
        this.highUsageItems = new ArrayList();

        // The list is filled before the listener is registered, so the first preference callback
        // already finds a built list.
        rebuildItems();
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    public final void rebuildItems() {
        ArrayList items = this.highUsageItems;
        items.clear();

        items.addAll(((FeedManager) this.repository).analytics);
        items.removeAll(ListUtils.toList(this.hiddenItems));
    }

    @Override
    public final void onAppsChanged(Set newAdded, Set newRemoved, Set changedPackages) {
        rebuildItems();
    }

    @Override
    public final RankedItem2 createHsiRequest(AppEntry item) {
        int index = this.highUsageItems.indexOf(item);
        if (index >= 0) {
            // With threshold 14, an unpinned item of priority 20 yields a request at its list
            // index, while priority 14 or a pinned item yields null.
            boolean shouldBeVisible = (this.pinnedItems.contains(item) || item.priority <= this.usageThreshold) ? false : true;

            if (shouldBeVisible) {
                ItemCompanion.Companion.getClass();
                return new RankedItem2(0, 13, index, item, item.container);
            }
        }
        return null;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A threshold change does not rebuild the list; it only alters which listed items produce
        // requests.
        if (StringUtils.isEqual(key, "dralalio.launcher.key.HIGH_USAGE_COUNT_v2")) {
            int maxUsage = this.prefs.getInt("dralalio.launcher.key.HIGH_USAGE_COUNT_v2", Integer.MAX_VALUE);
            this.usageThreshold = CoordinateConverter.toInt(maxUsage * 0.07f);
        }
    }

    @Override
    public final Collection getItems() {
        // Returns the live list, which the next rebuild clears and refills.
        return this.highUsageItems;
    }

    @Override
    public final boolean hasRoom(int rank) {
        return rank < 8;
    }

    @Override
    public final void onSectionChanged(AppSet appSet) {
        if (appSet.equals(this.hiddenItems) || appSet.equals(((FeedManager) this.repository).analytics)) {
            rebuildItems();
        }
    }
}
