/*
 * Writes launcher items to the database and mirrors each write into the in-memory LauncherModel.
 * Each write method saves a row through DBUtil.performBlocking on the matching DAO, copies any
 * generated id back into the row, builds the model item from it and passes it to applyChange.
 * applyChange updates the model's store for the item's key type and records the item in
 * pendingAdds or pendingRemoves. updateEntry and removeEntry also fill dirtyEntries,
 * touchedEntries and removedEntries. The five sets keep insertion order and drop duplicates, so a
 * caller reading them sees each change once, in the order it was made.
 */
package app.launcher;

import app.launcher.DBUtil;

import b.SuspendLambdaB;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.util.SwitchCaseException;

import java.util.LinkedHashSet;

public final class ModelWriter {
    public final LauncherModel model;
    public final Database database;
    public final ItemMapper gridSize;
    public final AnalyticsHub itemMapper;
    public final ValueHolder provider;
    public final ItemFactory itemFactory;
    /** The action items' factory (itemFactory); the label refresh (ActionLambda 13) reads this field. */
    public final ItemFactory preferences;

    /**
     * Change logs filled by the write methods; nothing in this class clears them.
     */
    public final LinkedHashSet<AppEntry> pendingAdds;
    public final LinkedHashSet<AppEntry> pendingRemoves;
    public final LinkedHashSet<AppEntry> dirtyEntries;
    public final LinkedHashSet<IntPair> touchedEntries;
    public final LinkedHashSet<IntPair> removedEntries;

    public ModelWriter(LauncherModel model) {
        this.model = model;
        this.database = model.database;
        this.gridSize = model.gridSize;
        this.itemMapper = model.itemMapper;
        this.provider = model.provider;
        this.itemFactory = model.itemFactory;
        this.preferences = model.itemFactory;

        this.pendingAdds = new LinkedHashSet<>();
        this.pendingRemoves = new LinkedHashSet<>();
        this.dirtyEntries = new LinkedHashSet<>();
        this.touchedEntries = new LinkedHashSet<>();
        this.removedEntries = new LinkedHashSet<>();
    }

    public final Card addChange(Object change) {
        IconCache recordDao = database.getRecordDao();
        if (change instanceof IconDrawable2) {
            IconDrawable2 drawable = (IconDrawable2) change;
            // The insert's result comes back as a Number and is narrowed to int to become the
            // row's id; the result of an AppInfo write is not used.
            drawable.id = (int) ((Number) DBUtil.performBlocking(recordDao.id, false, true, new SuspendLambdaB(25, recordDao, drawable))).longValue();
        } else if (change instanceof AppInfo) {
            AppInfo appInfo = (AppInfo) change;
            DBUtil.performBlocking(recordDao.id, false, true, new SuspendLambdaB(26, recordDao, appInfo));
        } else {
            // Any other change type is rejected before the database or the model is touched.
            throw new SwitchCaseException(change.getClass());
        }
        Card card = itemMapper.createItem(change);
        applyChange(card);
        return card;
    }

    /**
     * Writes an edited Shortcut row back: its columns go, in the table's order, into the AppInfo
     * projection the Shortcut UPDATE binds, and the rebuilt card replaces the model's one.
     */
    public final Card writeShortcut(ShortcutDetail detail) {
        // A row without an id is new (the shortcut factories build them so): it is inserted as the
        // full Shortcut row, icons included, and gets its id from the insert.
        if (detail.id == 0) {
            IconDrawable2 row = new IconDrawable2(detail.id, detail.packageName, detail.className, detail.user, detail.shortcutId,
                    detail.launchIntents, detail.categories, detail.label, detail.originalLabel, detail.normalizedLabel,
                    detail.sectionLabel, detail.flags, detail.originalIcon, detail.timeStamp, detail.type, detail.fallbackAppId,
                    detail.appId, detail.usage, detail.iconRes, detail.longLabel, detail.rank, detail.customIconId);
            row.icon = detail.icon;
            row.iconNotBadged = detail.iconNotBadged;
            row.originalIconColor = detail.originalIconColor;
            row.iconColor = detail.iconColor;
            return addChange(row);
        }
        return addChange(new AppInfo(detail.id, detail.packageName, detail.className, detail.user, detail.shortcutId,
                detail.launchIntents, detail.label, detail.normalizedLabel, detail.sectionLabel, detail.flags,
                detail.type, detail.usage, detail.customIconId));
    }

    public final void applyChange(AppEntry userInfo) {
        userInfo.getIconDrawable();
        // Looked up before the switch stores the new item, so it reflects whether the key existed
        // before this change.
        AppEntry removed = model.getItemByKey(userInfo.componentKey, false);

        switch (userInfo.componentKey.type) {
            case 0:
                model.storeItem((CategoryItem) userInfo);
                break;
            case 1:
                model.putWidget((UserAppItem) userInfo);
                break;
            case 2:
                Card record = (Card) userInfo;
                LauncherModel launcherModel = model;
                synchronized (launcherModel) {
                    // shortcuts stays sorted by the model's comparator under the model's lock; the
                    // search returns either the index of an equal card or a negative insertion
                    // code.
                    int n = ListFactory.binarySearch(launcherModel.shortcuts, record, launcherModel.comparator);
                    if (record.isFlagSet()) {
                        if (n >= 0) {
                            launcherModel.shortcuts.set(n, record);
                        } else {
                            // a negative search result encodes the insertion point
                            if (n < 0) n++;
                            // For example, n = -3 encodes insertion point 2: n becomes -2 and the
                            // card is added at index 2.
                            launcherModel.shortcuts.add(-n, record);
                        }
                    } else if (n >= 0) {
                        // An unflagged card is removed, and the removed element must equal it;
                        // otherwise an IllegalStateException is thrown.
                        if (!EqualityUtils.isEqual((Card) launcherModel.shortcuts.remove(n), record)) {
                            throw new IllegalStateException("Check failed.");
                        }
                    }
                }
                break;
            // Type 6 items have no store here but are still recorded below.
            case 6:
                break;
            default:
                throw new SwitchCaseException(userInfo.componentKey.type);
        }

        // An item replacing an existing key goes into pendingRemoves; an item with a new key goes
        // into pendingAdds.
        if (removed != null) {
            pendingRemoves.add(userInfo);
        } else {
            pendingAdds.add(userInfo);
        }
    }

    public final void updateEntry(NodeSource source) {
        ActivityDataSource dataSource = database.getSurveyDao();
        if (source instanceof AppEntity) {
            AppEntity appEntry = (AppEntity) source;
            appEntry.appId = (int) ((Number) DBUtil.performBlocking(dataSource.id, false, true, new DialogLambda(6, dataSource, appEntry))).longValue();
        } else if (source instanceof AppSummary) {
            AppSummary summary = (AppSummary) source;
            DBUtil.performBlocking(dataSource.id, false, true, new DialogLambda(5, dataSource, summary));
        } else {
            throw new SwitchCaseException(source.getClass());
        }

        CategoryItem node = new CategoryItem(source, gridSize.payload, gridSize.bitmapLoader);
        // A node is marked dirty only when it has flag 0x200 and the stored item at the same id
        // lacks it, for example stored flags 0 and new flags 0x200; if no item is stored at that
        // id, nothing is marked.
        if ((node.flags & 0x200) == 512) {
            int id = node.componentKey.sub;
            CategoryItem removed = model.getItemAt(id, false);
            if (removed != null && (removed.flags & 0x200) != 512) {
                dirtyEntries.add(node);
            }
        }
        applyChange(node);
    }

    public final UserAppItem insertEntry(WidgetEntity widget) {
        ResourceHolder holder = database.getShortcutDao();
        // The DAO result overwrites widget.id, so the caller's entity carries the stored id once
        // this returns.
        widget.id = (int) ((Number) DBUtil.performBlocking(holder.id, false, true, new MapListCoroutine(7, holder, widget))).longValue();
        UserAppItem appItem = new UserAppItem(widget, provider.viewModel);
        applyChange(appItem);
        return appItem;
    }

    /**
     * Writes a pinned widget's row back with its title's new sort key and section label (the label
     * refresh, ActionLambda 13): the row replaces the stored one by id and the model's item.
     */
    public final UserAppItem saveItem(PinnedItem item) {
        WidgetEntity e = item.entity;
        WidgetEntity row = new WidgetEntity(e.id, e.packageName, e.className, e.userId, e.timeStamp, e.widgetId,
                item.title, item.normalizedTitle, item.titleSearchKey, e.width, e.height, e.flags);
        row.alignment = e.alignment;
        return insertEntry(row);
    }

    /**
     * Puts an action item (type 6, rebuilt with its current label) back through applyChange, so it
     * is recorded as changed (the label refresh, ActionLambda 13).
     */
    public final void savePreference(AppEntry action) {
        applyChange(action);
    }

    public final void removeEntry(IntPair key) {
        // The entry is captured before the model clears it, so dirtyEntries keeps the removed item
        // itself.
        AppEntry entry = model.getItemByKey(key, false);
        if (entry != null) dirtyEntries.add(entry);
        removedEntries.add(key);
        touchedEntries.add(key);

        LauncherModel launcherModel = model;
        synchronized (launcherModel) {
            // Only key types 0, 1 and 2 can be removed; any other type, 6 included, throws after
            // the key has already been added to the sets above.
            switch (key.type) {
                case 0:
                    launcherModel.clearItemAt(key.sub);
                    break;
                case 1:
                    launcherModel.removeWidgets(key.sub);
                    break;
                case 2:
                    launcherModel.removeShortcuts(key.sub);
                    break;
                default:
                    throw new SwitchCaseException(key.type);
            }
        }
    }
}
