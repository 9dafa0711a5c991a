/*
 * Builds and owns the launcher's app sets: fixed sets held in a 16-entry slot array, per-app feeds
 * keyed by a packed component key, and partitions loaded on demand and cached in a weak map. The
 * constructor fills these from stored FeedSettings, resolving each stored item through the
 * LauncherModel and dropping any it cannot find, then registers itself with the model's item list.
 * Package changes reach onPackagesChanged and are passed to every set and then to the batch
 * observers. Feed changes reaching onUsageStateChanged go to the same observers and, unless
 * flagged, are saved by a launched task. partitionFor and hasOtherItems read the database through
 * DBUtil.performBlocking, which blocks the caller.
 */
package app.launcher;

import app.launcher.DBUtil;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class FeedManager implements FeedSource, BatchObserver, ItemChangeListener, MarkerType, FeedRepository {
    public final common.FeedDao environment;
    public final AppsProviderHolder config;
    public final AppSet settings;
    public final DialogStateTracker dialogState;
    public final AppSet analytics;
    public final AppSet ioDispatcher;
    public final AppSet delayer;
    public final AppSet pending;
    public final AppSet breakerSession;
    /**
     * Fixed sets indexed by their own id; an index stays null when no set registered in the
     * constructor has that id.
     */
    public final AppSet[] slots;
    public final AppSet usageState;
    public final CheckedPartition partition;
    /**
     * Per-app feeds, keyed by the packed component key that getOrCreateFeed and onPackagesChanged
     * also use, so a removed app's entry can be found by that key.
     */
    public final LinkedHashMap usageStats;
    /**
     * Partition cache keyed by FeedId; every read and write locks on this map, and as a
     * WeakHashMap it may drop an entry once its key is no longer reachable elsewhere.
     */
    public final WeakHashMap notifier;
    /**
     * Notified newest-first in onPackagesChanged and onUsageStateChanged.
     */
    public final ArrayList batchObservers;
    /**
     * Item-change listeners that onItemChanged forwards to, newest-first.
     */
    public final ArrayList dispatcher;
    public final ClickEvent primaryUserEvent;
    public final ClickEvent privateSpaceEvent;
    public final CoroutineScope3 owner;
    public final AppSet usageStatsProvider;
    public final AppSet priority;
    /** The feed set (slot 14), read by ResizeHandleController. */
    public final AppSet feed;
    /** delayer (slot 1, the music apps); the options sheet's music toggle (ItemActionHandler) reads this field. */
    public final AppSet addToCategory;

    public FeedManager(CoroutineScope3 coroutineScope3, common.FeedDao appContext, AppsProviderHolder config, FeedSettings feedSettings, SharedPreferences sharedPrefs) {
        this.owner = coroutineScope3;
        this.environment = appContext;
        this.config = config;
        this.slots = new AppSet[16];
        this.usageStats = new LinkedHashMap();
        this.notifier = new WeakHashMap();
        this.batchObservers = new ArrayList();
        this.dispatcher = new ArrayList();
        this.settings = new AppSet(this, 4, 0, null, null, 24);
        this.dialogState = new DialogStateTracker(this, config, sharedPrefs);
        this.analytics = new AppSet(this, 6, 0, null, null, 24);
        this.ioDispatcher = new AppSet(this, 7, 0, null, null, 24);
        this.delayer = new AppSet(this, 1, 0, null, null, 24);
        this.addToCategory = this.delayer;
        this.pending = new AppSet(this, 8, 0, null, null, 24);
        this.breakerSession = new AppSet(this, 15, 0, null, null, 24);
        this.usageState = new AppSet(this, 3, 0, null, null, 24);
        AppSet feed = new AppSet(this, 14, 0, null, null, 24);
        this.feed = feed;
        this.partition = new CheckedPartition(this, 5, 0, null, 24);
        this.primaryUserEvent = new ClickEvent(this, this, 10);
        this.privateSpaceEvent = new ClickEvent(this, this, 11);
        this.usageStatsProvider = new AppSet(this, 12, 0, null, null, 24);
        this.priority = new AppSet(this, 13, 0, null, null, 24);
        // Each set is stored at the index equal to its id, so two sets with the same id would
        // leave only the later one in slots.
        List listOf = ListFactory.listOf((Object[]) new AppSet[]{this.settings, this.dialogState, this.analytics, this.ioDispatcher, this.delayer, this.pending, this.breakerSession, this.usageState, this.partition, this.primaryUserEvent, this.privateSpaceEvent, this.usageStatsProvider, this.priority, feed});
        AppSet[] appSetArr = this.slots;
        for (Object next : listOf) {
            appSetArr[((AppSet) next).id] = (AppSet) next;
        }
        // These links form cycles (delayer and ioDispatcher list each other, as do settings and
        // ioDispatcher), so the children graph is not a tree.
        AppSet appSet = this.delayer;
        appSet.children = ListFactory.listOf(new AppSet[]{this.ioDispatcher, this.dialogState});
        AppSet appSet2 = this.settings;
        appSet2.children = Collections.singletonList(this.ioDispatcher);
        AppSet appSet3 = this.ioDispatcher;
        appSet3.children = ListFactory.listOf(new AppSet[]{this.delayer, this.settings, this.dialogState});
        AppSet appSet4 = this.dialogState;
        appSet4.children = ListFactory.listOfItems(new AppSet[]{this.analytics});
        // Collect the stored items of each fixed slot
        ArrayList<AppEntry>[] arrayListArr = new ArrayList[16];
        for (FeedItem next2 : feedSettings.items) {
            int i = next2.id;
            // Ids of 16 or more are skipped, and an item that findItem cannot resolve is dropped,
            // so its slot may end up with fewer items than were stored.
            if (i < 16) {
                AppEntry itemFor = ((LauncherModel) this.config).findItem(next2.item, true);
                if (itemFor != null) {
                    ArrayList<AppEntry> arrayList = arrayListArr[i];
                    if (arrayList == null) {
                        arrayList = new ArrayList<>();
                        arrayListArr[i] = arrayList;
                    }
                    arrayList.add(itemFor);
                }
            }
        }
        int i2 = 0;
        // The array index doubles as the slot id; a collected list whose id has no set in slots is
        // discarded.
        for (ArrayList arrayList2 : arrayListArr) {
            List arrayList3 = arrayList2;
            int i3 = i2 + 1;
            if (arrayList3 != null) {
                AppSet appSet5 = this.slots[i2];
                if (appSet5 != null) {
                    Comparator comparator = appSet5.comparator;
                    if (comparator != null) {
                        // items takes the comparator order, while snapshot below is set from the
                        // list in stored order.
                        arrayList3 = ListUtils.sortedWith(arrayList3, comparator);
                    }
                    appSet5.items = arrayList3;
                    appSet5.snapshot.set(arrayList2);
                }
            }
            i2 = i3;
        }
        // Group consecutive entries with the same slot into per-app feeds
        FeedItem[] slotEntryArr = feedSettings.entries;
        if (!(slotEntryArr.length == 0)) {
            int i4 = ((FeedItem) ActionPicker.pickFirst(slotEntryArr)).id;
            ArrayList arrayList4 = new ArrayList();
            int i5 = i4;
            // Only adjacent entries share a group: ids 7,7,9,7 yield 7 holding the first two apps,
            // then 9, then a final 7 that replaces the earlier one in usageStats. Unresolved
            // entries are skipped before the id check, so if every entry of the first run fails,
            // its id is still stored, as an empty set, once a differing id resolves.
            for (FeedItem slotEntry : slotEntryArr) {
                IntPair resolvedComponent = slotEntry.item;
                AppEntry info = ((LauncherModel) this.config).findItem(resolvedComponent, true);
                if (info == null) {
                    continue;
                } else {
                    int i6 = slotEntry.id;
                    if (i6 != i5) {
                        // Per-app feeds are built with 1 as the third argument, unlike the fixed
                        // slots, which pass 0.
                        AppSet appSet6 = new AppSet(this, i5, 1, arrayList4, null, 16);
                        this.usageStats.put(Integer.valueOf(i5), appSet6);
                        arrayList4 = new ArrayList();
                        i5 = i6;
                    }
                    arrayList4.add(info);
                }
            }
            // The trailing group is stored only when it holds at least one resolved app.
            if (!arrayList4.isEmpty()) {
                AppSet appSet7 = new AppSet(this, i5, 1, arrayList4, null, 16);
                this.usageStats.put(Integer.valueOf(i5), appSet7);
            }
        }
        ((LauncherModel) this.config).itemList.register(this);
    }

    public final void removeBatchObserver(BatchObserver batchObserver) {
        this.batchObservers.remove(batchObserver);
    }

    public final void addBatchObserver(BatchObserver batchObserver) {
        this.batchObservers.add(batchObserver);
    }

    /**
     * Returns null for an invalid entry; otherwise returns the cached partition for the packed
     * component key, or loads it once and caches it.
     */
    public final CheckedPartition partitionFor(AppEntry baseAppInfo) {
        if (!baseAppInfo.isValid()) {
            return null;
        }
        IntPair componentKey = baseAppInfo.componentKey;
        int val = componentKey.packedValue();
        FeedId feedId = new FeedId(val);
        WeakHashMap weakHashMap = this.notifier;
        synchronized (weakHashMap) {
            AppSet cached = (AppSet) this.notifier.get(feedId);
            if (cached != null) {
                return (CheckedPartition) cached;
            }
        }
        // Query outside the lock, then publish unless another thread did first
        List list = (List) DBUtil.performBlocking(this.environment.database, true, false, new DbQueryFunction(val, 7));
        ArrayList resolved = ((LauncherModel) this.config).resolveItems(list, true);
        AppSet result;
        synchronized (this.notifier) {
            Object obj = weakHashMap.get(feedId);
            if (obj == null) {
                // The check applies only to a partition being inserted: any resolved item that is
                // not a UserAppItem throws IllegalArgumentException and nothing is cached.
                for (Object next : resolved) {
                    if (!(((AppEntry) next) instanceof UserAppItem)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                CheckedPartition jo = new CheckedPartition(this, val, 3, resolved, 16);
                weakHashMap.put(feedId, jo);
                obj = jo;
            }
            result = (AppSet) obj;
        }
        return (CheckedPartition) result;
    }

    /**
     * With a set, queries the stored entries for this item and returns true as soon as one has an
     * id or type that differs from the set's id and kind; an empty result returns false. With a
     * null set, a count query decides instead: any nonzero count returns true.
     */
    public final boolean hasOtherItems(AppEntry baseAppInfo, AppSet appSet) {
        IntPair instanceId = baseAppInfo.componentKey;
        common.FeedDao environment2 = this.environment;
        if (appSet != null) {
            List<FeedItem> list = (List) DBUtil.performBlocking(environment2.database, true, false, new LauncherDao(instanceId.sub, instanceId.type, 4));
            if (list != null && list.isEmpty()) {
                return false;
            }
            for (FeedItem slotEntry : list) {
                if (slotEntry.id != appSet.id || slotEntry.type != appSet.kind) {
                    return true;
                }
            }
        } else return ((Number) DBUtil.performBlocking(environment2.database, true, false, new LauncherDao(instanceId.sub, instanceId.type, 5))).intValue() != 0;
        return false;
    }

    @Override
    public final void onPackagesChanged(Set added, Set updated, Set removed) {
        // Fixed sets are notified first, then per-app feeds, then cached partitions, and the batch
        // observers last.
        for (AppSet appSet : this.slots) {
            if (appSet != null) {
                appSet.onPackagesChanged(added, updated, removed);
            }
        }
        LinkedHashMap feed = this.usageStats;
        // Feeds belonging to removed apps are dropped before the rest are notified, so they
        // receive no callback for their own removal.
        if (!feed.isEmpty()) {
            for (AppEntry item : (Set<AppEntry>) removed) {
                feed.remove(Integer.valueOf(item.componentKey.packedValue()));
            }
        }
        Iterator it2 = feed.values().iterator();
        while (it2.hasNext()) {
            ((AppSet) it2.next()).onPackagesChanged(added, updated, removed);
        }
        ArrayList arrayList;
        // The values are copied under the lock and notified after it is released, so callbacks do
        // not run while the lock is held.
        synchronized (this.notifier) {
            arrayList = new ArrayList(this.notifier.values());
        }
        int size2 = arrayList.size();
        for (int index = 0; index < size2; index++) {
            ((AppSet) arrayList.get(index)).onPackagesChanged(added, updated, removed);
        }
        ArrayList arrayList2 = this.batchObservers;
        if (!arrayList2.isEmpty()) {
            // Walking from the end means an observer that removes itself during its callback does
            // not cause the next one to be skipped.
            for (int index = arrayList2.size() - 1; index >= 0; index--) {
                ((BatchObserver) arrayList2.get(index)).onPackagesChanged(added, updated, removed);
            }
        }
    }

    @Override
    public final void onItemChanged(ClickEvent appSet, AppEntry baseAppInfo, AppEntry baseAppInfo2) {
        // Same reverse order as the batch observers, so a listener removed during its callback
        // does not shift the ones still to be visited.
        ArrayList arrayList = this.dispatcher;
        if (!arrayList.isEmpty()) {
            for (int index = arrayList.size() - 1; index >= 0; index--) {
                ((ItemChangeListener) arrayList.get(index)).onItemChanged(appSet, baseAppInfo, baseAppInfo2);
            }
        }
    }

    @Override
    public final void onUsageStateChanged(AppSet appSet, List list, List list2, List list3, List list4, boolean z, boolean z2) {
        StringBuilder sb = new StringBuilder("onFeedChanged: ");
        sb.append(appSet);
        sb.append(", added: ");
        sb.append(list3);
        sb.append(", removed: ");
        sb.append(list4);
        AppLog.logger.log(sb.toString());
        ArrayList arrayList = this.batchObservers;
        if (!arrayList.isEmpty()) {
            for (int index = arrayList.size() - 1; index >= 0; index--) {
                ((BatchObserver) arrayList.get(index)).onUsageStateChanged(appSet, list, list2, list3, list4, z, z2);
            }
        }
        // Nothing is saved when z2 is true or the set is a LocalFeed; otherwise the set's contents
        // are copied into a new list now, so changes made later do not reach the task.
        if (!z2 && !(appSet instanceof LocalFeed)) {
            StringBuilder sb2 = new StringBuilder("Saving ");
            sb2.append(appSet);
            AppLog.logger.log(sb2.toString());
            // Persist a snapshot of the feed in the background
            CoroutineLauncher.launch(this.owner, Dispatchers2.main, 0, new LauncherTaskLambda(new ArrayList(appSet), this, appSet, null, 1), 2);
        }
    }

    /**
     * Returns null for an invalid entry. With lookupOnly, a missing or empty feed also gives null;
     * without it, a missing feed is created and stored.
     */
    public final AppSet getOrCreateFeed(AppEntry baseAppInfo, boolean lookupOnly) {
        if (!baseAppInfo.isValid()) {
            return null;
        }
        Integer val = Integer.valueOf(baseAppInfo.componentKey.packedValue());
        LinkedHashMap feeds = this.usageStats;
        AppSet appSet2 = (AppSet) feeds.get(val);
        if (lookupOnly) {
            // For example, an existing feed with no items returns null when lookupOnly is true but
            // is returned as is when it is false.
            if ((appSet2 == null || appSet2.items.isEmpty()) == true) {
                return null;
            }
        }
        if (appSet2 != null) {
            return appSet2;
        }
        AppSet appSet3 = new AppSet(this, val.intValue(), 1, null, null, 24);
        feeds.put(val, appSet3);
        return appSet3;
    }
}
