/*
 * Keeps the launcher's in-memory catalogue of entries: a sparse array of category items indexed by
 * id, a list of shortcut cards and a list of widget items, all built from a FeedSettings snapshot
 * by loadData during construction. Lookups go through findItem, which picks a source by the key's
 * type: the array, the widgets, the shortcuts with a database fallback off the main thread, or the
 * item factory. getAllItems caches a sorted merge of active items and pinned cards in sortedItems
 * until invalidateSortedItems clears it. Most public methods are synchronized on the model
 * instance, so reads and writes of the shared collections are serialised. The model also answers
 * batch events with a hash digest of its first thirty items.
 */
package app.launcher;

import app.launcher.DBUtil;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Looper;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * As a PromptProvider it accepts every batch event in check and builds its answer in resolve.
 */
public final class LauncherModel implements PromptProvider, AppsProviderHolder {

    public static final LauncherModelCompanion Companion = new LauncherModelCompanion();
    public final ExtraMarker extraMarker;
    public final Database database;
    public final ItemFactory itemFactory;
    public final IntConstant comparator;
    public final ItemMapper gridSize;
    public final AnalyticsHub itemMapper;
    public final ValueHolder provider;
    public final RemoteSettings settings;
    public final SharedPreferences preferences;
    public final TutorialEntryTracker versionTracker;

    public final Object lock = new Object();
    public final ItemList itemList;
    public final ItemCache cache;

    /**
     * Sparse table whose index is an entry's id (componentKey.sub in storeItem); empty slots hold
     * null and every reader skips them.
     */
    public CategoryItem[] items;

    public ArrayList widgets;
    /**
     * Cached result of getAllItems; null means the next call rebuilds and re-sorts it.
     */
    public ArrayList sortedItems;
    public ArrayList shortcuts;

    public LauncherModel(
        FeedSettings feedSettings,
        ItemMapper gridSize,
        AnalyticsHub itemMapper,

        ValueHolder provider,
        ItemFactory itemFactory,
        RemoteSettings settings,
        TutorialEntryTracker versionTracker,
        Database database,
        SharedPreferences preferences,
        ExtraMarker extraMarker,
        BadgeController badgeController
    ) {
        this.gridSize = gridSize;
        this.itemMapper = itemMapper;
        this.provider = provider;
        this.itemFactory = itemFactory;
        this.settings = settings;
        this.versionTracker = versionTracker;
        this.database = database;
        this.preferences = preferences;
        this.extraMarker = extraMarker;
        this.cache = new ItemCache(
            badgeController.source,
            30
        );
        // Ordering used by putWidget's binary search, so the widgets list must stay sorted under
        // it for inserts to land in the right place.
        this.comparator = new IntConstant(18);
        this.itemList = new ItemList();
        // Runs last because it reads gridSize, settings, versionTracker, itemMapper and provider,
        // which must already be assigned.
        loadData(feedSettings);
    }

    /**
     * Scans the array in index order and keeps non-null, deletable entries whose package differs
     * from the launcher's own package; the result is a fresh list each call.
     */
    public final synchronized ArrayList getActiveItems() {
        CategoryItem[] items = this.items;
        if (items == null) {
            items = null;
        }
        ArrayList list = new ArrayList();
        for (CategoryItem item : items) {
            if (item != null && item.isDeletable()) {
                if (!StringUtils.equal(item.componentName.getPackageName(), AppConstants.OWN_PACKAGE)) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    public final void loadData(FeedSettings feedSettings) {
        // One slot per id from 0 to maxId; for example maxId 5 gives six slots, indexes 0 to 5.
        this.items = new CategoryItem[feedSettings.maxId + 1];

        int channels = 0;
        for (AppRow info : feedSettings.rows) {
            CategoryItem[] categoryItemArr = this.items;
            if (categoryItemArr == null) {
                categoryItemArr = null;
            }
            categoryItemArr[(int) info.id] = new CategoryItem(
                info,
                this.gridSize.payload,
                this.gridSize.bitmapLoader
            );
            // Example: flags 0x12 count, while 0x110 does not because a 0x300 bit is set.
            int flags = info.flags;
            // only rows with flag 0x10 set and none of the 0x300 bits count
            if ((flags & 0x10) == 16) {
                if ((flags & 0x300) == 0) {
                    // Counts the row once, so the total is the number of qualifying rows.
                    channels += 1;
                }
            }
        }
        Long multiplier = this.settings.getLong("channel_multiplier");
        // With no stored multiplier the factor is 1; the long is narrowed to int, so large values
        // wrap. Example: two qualifying rows with multiplier 2 give 4 updates.
        int rows = channels * (multiplier != null ? (int) multiplier.longValue() : 1);

        // Each qualifying row unit triggers one CHANNEL_VERSION update with this model as the
        // provider; a zero or negative total makes no calls.
        int i = 0;
        while (i < rows) {
            this.versionTracker.updateEntry(BatchEvent.CHANNEL_VERSION, this);
            i += 1;
        }

        // The shortcut list is replaced wholesale, in the order of feedSettings.appInfos.
        Iterable iterable = (Iterable) feedSettings.appInfos;
        ArrayList arrayList = new ArrayList();
        for (AppInfo commitParams : (Iterable<AppInfo>) iterable) {
            arrayList.add(this.itemMapper.mapAppInfo(commitParams));
        }
        this.shortcuts = arrayList;

        Iterable iterable2 = (Iterable) feedSettings.widgetEntities;
        ArrayList arrayList2 = new ArrayList();
        for (WidgetEntity info2 : (Iterable<WidgetEntity>) iterable2) {
            arrayList2.add(new UserAppItem(info2, this.provider.viewModel));
        }
        this.widgets = arrayList2;
    }

    /**
     * Returns the cached list object itself, not a copy, so callers share it until
     * invalidateSortedItems drops it.
     */
    public final synchronized List getAllItems() {
        ArrayList list = this.sortedItems;
        if (list != null) {
            return list;
        }
        // getShortcuts hands back a copy, so building the merge never iterates the live list.
        ArrayList activeItems = getActiveItems();
        ArrayList shortcuts = getShortcuts();
        ArrayList arrayList = new ArrayList(activeItems.size() + shortcuts.size());
        arrayList.addAll(activeItems);
        for (Object obj : (Iterable) shortcuts) {
            Card card = (Card) obj;
            // Only pinned cards join the merged list; unpinned ones are reachable only through
            // getShortcuts or findItem.
            if (card.isPinned()) {
                arrayList.add(card);
            }
        }
        AppEntry.Companion.getClass();
        // The SMART_SORT preference picks the comparator: true, the default when unset, uses
        // getStateLoaded, otherwise getStateError.
        Collections.sort(
            arrayList,
            this.preferences.getBoolean("dralalio.launcher.key.SMART_SORT", true)
                ? AppEntry.Companion.getStateLoaded()
                : AppEntry.Companion.getStateError()
        );
        this.sortedItems = arrayList;
        return arrayList;
    }

    /**
     * Returns the deletable, non-null entries whose userInfo equals the given user, in array
     * order.
     */
    public final synchronized ArrayList getItemsForUser(
        PackageUser user
    ) {
        ArrayList items;
        items = new ArrayList(4);
        CategoryItem[] categoryItemArr = this.items;
        if (categoryItemArr == null) {
            categoryItemArr = null;
        }
        for (CategoryItem category : categoryItemArr) {
            if (category != null && StringUtils.equal(category.userInfo, user) && category.isDeletable()) {
                items.add(category);
            }
        }
        return items;
    }

    /**
     * Builds a map keyed by componentKey in three passes: category entries, then widgets, then
     * shortcuts read from the database. A later entry with an equal key replaces the value but
     * keeps the key's first position in iteration order.
     */
    public final synchronized LinkedHashMap getItemMap() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        CategoryItem[] categoryItemArr = this.items;
        if (categoryItemArr == null) {
            categoryItemArr = null;
        }
        for (CategoryItem category : categoryItemArr) {
            if (category != null) {
                linkedHashMap.put(category.componentKey, category);
            }
        }
        for (Object obj : (List) this.widgets) {
            UserAppItem activityInfo = (UserAppItem) obj;
            linkedHashMap.put(activityInfo.componentKey, activityInfo);
        }
        IconCache recordDao = this.database.getRecordDao();
        // This database read blocks while the model's monitor is held, so other synchronized calls
        // wait for it to finish.
        Iterator it = ((List) DBUtil.performBlocking(recordDao.db, true, false,
            new IntTag(recordDao, 14))).iterator();
        while (it.hasNext()) {
            ShortcutDetail entity = (ShortcutDetail) it.next();
            AppEntry callMessageEntity2 = this.itemMapper.mapShortcut(entity);
            linkedHashMap.put(callMessageEntity2.componentKey, callMessageEntity2);
        }
        return linkedHashMap;
    }

    /**
     * Replaces the widget that compares equal under the comparator, or inserts the new one at its
     * sorted position.
     */
    public final synchronized void putWidget(
        UserAppItem widget
    ) {
        int i = ListFactory.binarySearch(this.widgets, widget, this.comparator);
        if (i >= 0) {
            ArrayList list = this.widgets;
            (list != null ? list : null).set(i, widget);
        } else {
            // a negative result encodes the insertion point as -(point + 1)
            if (i < 0) {
                // Example: a search result of -3 becomes -2, then 2, so the widget is inserted at
                // index 2.
                i++;
                i = -i;
            }
            ArrayList list2 = this.widgets;
            (list2 != null ? list2 : null).add(i, widget);
        }
    }

    /**
     * Dispatches on key.type: 0 reads the array at key.sub, 1 scans widgets, 2 scans shortcuts and
     * then the database, 6 asks the item factory when sub is non-zero, and any other type finds
     * nothing. When isRequired is true, only deletable entries are returned. It holds no lock
     * itself; getItemByKey and resolveItems call it while holding the model's monitor.
     */
    public final AppEntry findItem(
        IntPair key,
        boolean isRequired
    ) {
        int component = key.type;
        int command = key.sub;

        AppEntry items = null;
        if (component != 0) {
            if (component == 1) {
                ArrayList widgets = this.widgets;
                if (widgets == null) {
                    widgets = null;
                }
                Iterator iterator = ((Iterable) widgets).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // Linear scan that stops at the first widget whose sub matches.
                    if (((UserAppItem) next).componentKey.sub != command) {
                        items = null;
                        continue;
                    } else {
                        items = (UserAppItem) next;
                        break;
                    }
                }
            } else if (component == 2) {
                ArrayList shortcuts = this.shortcuts;
                if (shortcuts == null) {
                    shortcuts = null;
                }
                AppEntry card = null;
                Iterator iterator = ((Iterable) shortcuts).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((Card) next).componentKey.sub != command) {
                        card = null;
                        continue;
                    } else {
                        card = (Card) next;
                        break;
                    }
                }

                items = card;
                if (items == null) {
                    // the database is not queried from the main thread
                    Looper mainLooper = Looper.getMainLooper();
                    Looper currentLooper = Looper.myLooper();
                    if (!StringUtils.equal(currentLooper, mainLooper)) {
                        ShortcutDetail shortcutEntity = null;
                        try {
                            // A failed query is logged and handled as not found.
                            shortcutEntity = this.database.getRecordDao().findById(command);
                        } catch (SQLException sQLException) {
                            ErrorLogger.log(sQLException);
                        }
                        if (shortcutEntity == null) {
                            items = null;
                        } else {
                            items = this.itemMapper.mapShortcut(
                                shortcutEntity
                            );
                        }
                    }
                }
            } else if (component == 6) {
                if (command != 0) {
                    items = this.itemFactory.createItem(command);
                }
            }
        } else {
            CategoryItem[] categoryItemArr = this.items;
            // Only the upper bound is checked; with six slots, sub 6 yields null.
            if (command < (categoryItemArr == null ? null : categoryItemArr).length) {
                if (categoryItemArr == null) {
                    categoryItemArr = null;
                }
                items = categoryItemArr[command];
            } else {
                items = null;
            }
        }

        if (items == null) {
            return null;
        }
        // A non-deletable entry is returned only when isRequired is false.
        if (items.isDeletable() || !isRequired) {
            return items;
        }
        return null;
    }

    public final synchronized AppEntry getItemByKey(
        IntPair key,
        boolean isRequired
    ) {
        return findItem(key, isRequired);
    }

    /**
     * Returns the model's current entry for the component's key, non-deletable ones included, or
     * the argument itself when no entry is found.
     */
    public final AppEntry resolveItem(
        AppEntry component
    ) {
        AppEntry callMessageEntity2 = getItemByKey(component.componentKey, false);
        if (callMessageEntity2 == null) {
            return component;
        }
        return callMessageEntity2;
    }

    /**
     * Keeps the input order and drops keys that find nothing, so the result can be shorter than
     * the input.
     */
    public final synchronized ArrayList resolveItems(
        List commands,
        boolean isRequired
    ) {
        ArrayList arrayList = new ArrayList();
        Iterator it = commands.iterator();
        while (it.hasNext()) {
            AppEntry callMessageEntity2 = findItem((IntPair) it.next(), isRequired);
            if (callMessageEntity2 != null) {
                arrayList.add(callMessageEntity2);
            }
        }
        return arrayList;
    }

    /**
     * Same rule as findItem's type-0 path: an out-of-range position or an empty slot gives null,
     * and so does a non-deletable entry when isRequired is true.
     */
    public final synchronized CategoryItem getItemAt(
        int position,
        boolean isRequired
    ) {
        CategoryItem[] categoryItemArr = this.items;
        CategoryItem categoryItem = null;
        if (categoryItemArr == null) {
            categoryItemArr = null;
        }
        if (position < (categoryItemArr == null ? null : categoryItemArr).length) {
            categoryItemArr = this.items;
            if (categoryItemArr == null) {
                categoryItemArr = null;
            }
            categoryItem = categoryItemArr[position];
        }
        if (categoryItem != null && (categoryItem.isDeletable() || !isRequired)) {
            return categoryItem;
        }
        return null;
    }

    /**
     * Overwrites whatever occupies slot componentKey.sub. When that slot is beyond the array, the
     * array grows to position + 11; for example, length 6 and sub 8 give length 19, with new slots
     * null except slot 8.
     */
    public final synchronized void storeItem(
        CategoryItem item
    ) {
        int position = item.componentKey.sub;
        CategoryItem[] categoryItemArr = this.items;
        CategoryItem[] categoryItemArr2 = null;
        if (position >= (categoryItemArr == null ? null : categoryItemArr).length) {
            CategoryItem[] categoryItemArr3 = this.items;
            CategoryItem[] copyOf = Arrays.copyOf(categoryItemArr3 == null ? null : categoryItemArr3, position + 11);
            this.items = copyOf;
        }
        CategoryItem[] categoryItemArr4 = this.items;
        if (categoryItemArr4 != null) {
            categoryItemArr2 = categoryItemArr4;
        }
        categoryItemArr2[position] = item;
    }

    /**
     * Positions past the end are ignored, and the array never shrinks.
     */
    public final synchronized void clearItemAt(
        int position
    ) {
        CategoryItem[] categoryItemArr = this.items;
        CategoryItem[] categoryItemArr2 = null;
        if (position < (categoryItemArr == null ? null : categoryItemArr).length) {
            CategoryItem[] categoryItemArr3 = this.items;
            if (categoryItemArr3 != null) {
                categoryItemArr2 = categoryItemArr3;
            }
            categoryItemArr2[position] = null;
        }
    }

    /**
     * Forces getAllItems to rebuild and re-sort on its next call.
     */
    public final synchronized void invalidateSortedItems() {
        this.sortedItems = null;
    }

    /**
     * Returns a snapshot copy, so callers can iterate while the model changes.
     */
    public final synchronized ArrayList getWidgets() {
        ArrayList list;
        return new ArrayList((list = this.widgets) == null ? null : list);
    }

    /**
     * Removes, in place from the live list, the widgets matched by the predicate built from
     * userId.
     */
    public final synchronized void removeWidgets(
        int userId
    ) {
        ArrayList list = this.widgets;
        CollectionUtils.removeIf(list == null ? null : list, new DbQueryFunction(userId, 11), true);
    }

    public final synchronized ArrayList getShortcuts() {
        ArrayList list;
        return new ArrayList((list = this.shortcuts) == null ? null : list);
    }

    /**
     * Removes, in place from the live shortcut list, the cards matched by the predicate built from
     * userId.
     */
    public final synchronized void removeShortcuts(
        int userId
    ) {
        ArrayList list = this.shortcuts;
        CollectionUtils.removeIf(list == null ? null : list, new DbQueryFunction(userId, 10), true);
    }

    @Override
    public final boolean check(
        BatchEvent event
    ) {
        return true;
    }

    /**
     * For up to 30 non-null array entries, appends the label hash and the absolute hashes of the
     * user and the component name, then passes that digest to NotificationBuilder.build along with
     * the event's builder.
     */
    @Override
    public final TipResult resolve(
        BatchEvent event,
        BatchEventArgs key
    ) {
        StringBuilder builder = new StringBuilder();
        CategoryItem[] items = this.items;
        if (items == null) {
            items = null;
        }
        for (CategoryItem info : (List<CategoryItem>) ListUtils.take(30,
            HashUtil.filterNotNull(items == null ? null : items))) {
            builder.append(info.label.hashCode());
            builder.append(Math.abs(info.userInfo.user.hashCode()));
            builder.append(Math.abs(info.componentName.hashCode()));
        }
        return NotificationBuilder.build(
            key.builder,
            key,
            0,
            builder,
            0,
            0,
            null,
            new ServiceFactory3(10),
            0xEA
        );
    }

    /**
     * Runs a SuspendTask for this model on the IO dispatcher, resuming the given continuation.
     */
    public final Object queryAsync(
        kotlin.coroutines.Continuation x
    ) {
        kotlinx.coroutines.Dispatchers dispatcherConfig = kotlinx.coroutines.Dispatchers.INSTANCE;
        return CoroutineLauncher.launch(kotlinx.coroutines.Dispatchers.getIO(),
            new SuspendTask(this, null, 29), x);
    }

    /**
     * Hands the index, the callback and the continuation to a ModelTask bound to this model and
     * returns its result.
     */
    public final Object startTask(
        int i,
        kotlin.jvm.functions.Function1 t,
        kotlin.coroutines.Continuation x
    ) {
        return new ModelTask(19, this).run(
            i,
            t,
            x
        );
    }
}
