/*
 * Runs as a two-argument suspend lambda whose variant field picks one of two jobs for the same
 * preview page. The nonzero variant gathers shortcuts from shortcut-config activities, Sesame
 * recents and database rows, filters them, groups them by package user with at most eight per
 * group, and returns one count header per group. Variant 0 turns the page's current groups into
 * display rows: a spacer, a title header, each group header, and, under the group matching the
 * page's job, that group's shortcut rows. Each call to invoke first clones the lambda through
 * create, so one instance can be run repeatedly.
 */
package app.launcher;

import kotlin.collections.CollectionsKt;
import app.launcher.DBUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.database.SQLException;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;

public final class ShortcutPreviewProvider extends SuspendLambda implements SuspendFunction2 {
    /**
     * Selects the body: 0 builds display rows, and any other value loads and groups shortcuts.
     * create maps every nonzero value to 1.
     */
    public final int variant;
    public final ShortcutPreviewPage presenter;

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        switch (variant) {
            case 0: {
            ShortcutPreviewProvider provider = (ShortcutPreviewProvider) create(scope, continuation);
            return provider.invokeSuspend(Unit.INSTANCE);

            }
            default: {
            ShortcutPreviewProvider provider2 = (ShortcutPreviewProvider) create(scope, continuation);
            return provider2.invokeSuspend(Unit.INSTANCE);

            }
        }
    }

    public ShortcutPreviewProvider(ShortcutPreviewPage fragment, Continuation continuation, int variant) {
        // Arity 2 matches SuspendFunction2, which takes a scope and a completion.
        super(2, continuation);
        this.variant = variant;
        this.presenter = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                ItemListBuilder builder = new ItemListBuilder();
                ShortcutPreviewPage page = presenter;
                // The cast requires the page host to be a FavoritesPaddingController, or a
                // ClassCastException is thrown. The spacer reproduces the host's top padding above
                // the list.
                builder.add(new SpacerItem2(((FavoritesPaddingController) page.host).topPadding));
                builder.add(new HeaderItem(page.context, R.string.pref_add_shortcut, R.string.pref_add_shortcut_description, null, null, 56));
                // Only the group whose scope equals page.job is expanded. With groups A, B, C and
                // job equal to B's scope, the rows come out as A, B, B's shortcuts, C.
                for (ShortcutsCountItem group : (List<ShortcutsCountItem>) page.items) {
                    builder.add(group);
                    if (EqualityUtils.areEqual(group.scope, page.job)) {
                        for (AppEntry shortcut : (List<AppEntry>) group.shortcuts) {
                            // A new callback is made for each shortcut; it routes taps to
                            // onClickShortcutPreviewHsi on the presenter.
                            SwitchContinuation callback = new SwitchContinuation(1, presenter, ShortcutPreviewPage.class, "onClickShortcutPreviewHsi", "onClickShortcutPreviewHsi(Lbitpit/launcher/shortcut/ShortcutPreviewHsi;)V", 0, 0, 15);
                            builder.add(new ShortcutPreviewItem(shortcut, group.label, callback));
                        }
                    }
                }
                // The builder itself is returned, not a list built from it.
                return builder;

            }
            default: {
                ResultUtils.throwOnFailure(result);
                ArrayList grouped;
                ArrayList allShortcuts;
                LinkedHashMap map = new LinkedHashMap();
                ShortcutPreviewPage page = presenter;
                // The exclusion set is read once, before any shortcut source is queried, and
                // applied in the filter loop below.
                Collection excluded = page.viewScope.getExcluded();
                PinnedShortcutManager service = (PinnedShortcutManager) page.settingsStore;
                ShortcutState state = service.prefsStore;
                Listener2 callback = state.listener;
                BadgedIconLoader bridge = state.iconLoader;
                LauncherPayload provider = state.payload;
                IconCache cache = service.iconCache;
                LauncherShortcutCallback manager = (LauncherShortcutCallback) service.callback;
                // Shortcut-config activities come first in the combined list under both branches.
                Collection hosted = manager.getShortcutConfigActivities();
                SesameManager sesame = (SesameManager) service.shortcutRepository;
                // With the Sesame integration active, the sources are config activities, Sesame
                // recents, and database rows for this user's serial number.
                if (sesame.isIntegrationActive()) {
                    List sesameShortcuts;
                    // When Sesame is active but not ready, its part is empty, while persisted rows
                    // are still loaded.
                    if (sesame.isReady()) {
                        List<SesameShortcut> recentIntents = new ArrayList<>();
                        for (AppEntry item : (List<AppEntry>) ((LauncherModel) sesame.appsProviderHolder).getAllItems()) {
                            List recents;
                            // Only primary-user CategoryItem entries are queried, each for up to
                            // 20 recent shortcuts. All other items contribute an empty list.
                            if ((item instanceof CategoryItem) && item.isPrimaryUser) {
                                recents = SesameFrontend.getRecentComponentShortcuts(((CategoryItem) item).componentName.component, true, 20);
                            } else {
                                recents = EmptyLists.owner;
                            }
                            CollectionUtils.addAll(recentIntents, recents);
                        }
                        ArrayList arrayList = new ArrayList();
                        sesameShortcuts = arrayList;
                        for (SesameShortcut shortcut : recentIntents) {
                            // Recents for which getShortcut returns null are skipped.
                            ShortcutAppInfo entry = sesame.getShortcut(shortcut);
                            if (entry != null) {
                                arrayList.add(entry);
                            }
                        }
                    } else {
                        sesameShortcuts = EmptyLists.owner;
                    }
                    List<ShortcutDetail> persisted = null;
                    // A SQLException is logged and swallowed. persisted then stays null and
                    // becomes an empty list, so a database failure yields a preview without stored
                    // shortcuts instead of failing the load.
                    try {
                        long myserial = ((FeatureFlags3) service.userManager).mySerialNumber;
                        persisted = (List) DBUtil.performBlocking(cache.database, true, false, new DbQueryTask(9, myserial, cache));
                    } catch (SQLException exception) {
                        ErrorLogger.log(exception);
                    }
                    List arrayList2 = null;
                    if (persisted != null) {
                        // The list is presized to the number of persisted rows.
                        arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(persisted, 10));
                        for (ShortcutDetail item2 : persisted) {
                            // Each row is mapped by a new AnalyticsHub built from the same
                            // payload, icon loader and listener.
                            arrayList2.add(new AnalyticsHub(provider, bridge, callback).mapShortcut(item2));
                        }
                    }
                    if (arrayList2 == null) {
                        arrayList2 = EmptyLists.owner;
                    }
                    // Resulting order: config activities, then Sesame recents, then persisted
                    // rows.
                    grouped = ListUtils.concat(ListUtils.concat(hosted, sesameShortcuts), (List) arrayList2);
                } else {
                    List list2;
                    // Without host permission the database is not read at all, leaving only config
                    // activities. Unlike the Sesame branch, no user serial is passed to this
                    // query.
                    if (manager.hasHostPermission()) {
                        List<ShortcutDetail> persisted = null;
                        try {
                            persisted = (List) DBUtil.performBlocking(cache.database, true, false, new IntTag(cache, 16));
                        } catch (SQLException exception) {
                            ErrorLogger.log(exception);
                        }
                        List arrayList3 = null;
                        if (persisted != null) {
                            arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(persisted, 10));
                            for (ShortcutDetail item3 : persisted) {
                                arrayList3.add(new AnalyticsHub(provider, bridge, callback).mapShortcut(item3));
                            }
                        }
                        if (arrayList3 == null) {
                            arrayList3 = EmptyLists.owner;
                        }
                        list2 = arrayList3;
                    } else {
                        list2 = EmptyLists.owner;
                    }
                    grouped = ListUtils.concat(hosted, list2);
                }
                Iterable iterable = grouped;
                ArrayList arrayList4 = new ArrayList();
                Iterator iterator2 = iterable.iterator();
                while (true) {
                    boolean has = iterator2.hasNext();
                    if (has) {
                        AppEntry item4 = (AppEntry) iterator2.next();
                        // Entries in the exclusion set and entries in a private space are both
                        // dropped before grouping.
                        if (!excluded.contains(item4) && !item4.isPrivateSpace) {
                            arrayList4.add(item4);
                        }
                    } else {
                        break;
                    }
                }
                // Group by key, keeping at most 8 entries per group
                for (AppEntry item5 : (Iterable<AppEntry>) arrayList4) {
                    // Grouping uses a LinkedHashMap, so groups keep the order in which their
                    // userInfo key was first seen in the filtered list.
                    PackageUser key = item5.userInfo;
                    Object pair = map.get(key);
                    if (pair == null) {
                        pair = new ArrayList();
                        map.put(key, pair);
                    }
                    List entry2 = (List) pair;
                    int size = entry2.size();
                    // Entries past the eighth for a key are discarded. For example, ten shortcuts
                    // with one key keep the first eight in list order.
                    if (size < 8) {
                        entry2.add(item5);
                    }
                }
                allShortcuts = new ArrayList();
                Iterator iterator3 = map.entrySet().iterator();
                while (iterator3.hasNext()) {
                    Map.Entry next = (Map.Entry) iterator3.next();
                    PackageUser key4 = (PackageUser) next.getKey();
                    // A group whose key findAppEntry cannot resolve to an app entry is left out of
                    // the result.
                    AppEntry appItem = page.shortcutHelper.findAppEntry(key4);
                    ShortcutGroup group;
                    if (appItem == null) {
                        group = null;
                    } else {
                        List shortcuts = (List) next.getValue();
                        ShortcutGroup shortcutGroup = new ShortcutGroup(key4, appItem, shortcuts);
                        group = shortcutGroup;
                    }
                    if (group != null) {
                        allShortcuts.add(group);
                    }
                }
                ArrayList headers = new ArrayList(CollectionsKt.collectionSizeOrDefault(allShortcuts, 10));
                for (ShortcutGroup group : (Iterable<ShortcutGroup>) allShortcuts) {
                    android.content.Context host = page.context;
                    // Header taps are routed to onClickHeaderHsi on the page. A new callback is
                    // created for each header.
                    SwitchContinuation onClick = new SwitchContinuation(1, page, ShortcutPreviewPage.class, "onClickHeaderHsi", "onClickHeaderHsi(Lbitpit/launcher/shortcut/ShortcutPreviewHeaderHsi;)V", 0, 0, 16);
                    List groupShortcuts = group.shortcuts;
                    AppEntry groupApp = group.appItemInfo;
                    headers.add(new ShortcutsCountItem(host, onClick, groupShortcuts, groupApp));
                }
                // The result holds one header per surviving group, in map order, wrapped by
                // ListUtils.unmodifiable.
                return ListUtils.unmodifiable(headers);

            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Variant 0 stays 0 and every other value becomes 1. A variant of 5, for example, runs the
        // default branch, and its copies carry 1.
        switch (variant) {
            case 0: {
                return new ShortcutPreviewProvider(presenter, completion, 0);
            }
            default: {
                return new ShortcutPreviewProvider(presenter, completion, 1);
            }
        }
    }
}
