/*
 * Builds search loaders in one of two setups, chosen by constructor and recorded in variant. The
 * SearchController2 setup groups every non-debug RankedItem by category into sorted lists. The
 * FavoritesStore setup keeps its context, calendar source and field pair, and stores them in the
 * same fields. createLoader returns a different flow for each setup. navigateTo and buildRow cast
 * or use the SearchController2 setup's fields, so they fit objects built with the first
 * constructor.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

public final class SearchPresenter extends BaseLoader {
    /**
     * Set to 1 by the SearchController2 constructor and to 0 by the FavoritesStore one; canHandle
     * and createLoader branch on it.
     */
    public final int variant;
    public final Object controller;
    public final Object deferred;
    /**
     * Holds an empty LinkedHashMap in setup 1 and the CalendarSource in setup 0.
     */
    public final Object entries;
    /**
     * Holds the "Loading..." row in setup 1 and the Context in setup 0.
     */
    public final Object placeholder;
    public final AnimationHost3 scope;
    public final Object sortedGroups;

    public SearchPresenter(SearchController2 searchController2, AnimationHost3 animationHost3) {
        super();
        this.variant = 1;
        this.controller = searchController2;
        this.scope = animationHost3;
        this.deferred = LazyFactory.notifier(3, new LazyFactory2(27));
        this.placeholder = AnimationHost3.create(animationHost3, 0, "Loading...", 0, 0, null, 0, R.drawable.ic_ip_act_slash, null, null, true, RowCategory.SEARCH, 0L, null, 6589);
        this.entries = new LinkedHashMap();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        UniversalIterator it = new UniversalIterator(0, RankedItem.ALL);
        // Group items by category, skipping debug-only ones
        while (it.hasNext()) {
            RankedItem rankedItem = (RankedItem) it.next();
            // Items in the DEBUG_VERSION_ONLY category are dropped entirely.
            if (rankedItem.environment != FeatureCategory.DEBUG_VERSION_ONLY) {
                List list = (List) linkedHashMap.get(rankedItem.environment);
                // The first item of a category starts its list and later ones are appended in
                // iteration order. For example, A(X), B(Y), C(X) gives X:[A, C] and Y:[B].
                if (list == null) {
                    linkedHashMap.put(rankedItem.environment, ListFactory.listOf(new RankedItem[]{rankedItem}));
                } else {
                    list.add(rankedItem);
                }
            }
        }
        for (List list2 : (Collection<List>) linkedHashMap.values()) {
            // Single-item lists need no sorting.
            if (list2.size() > 1) {
                ListSorter.sort(list2, new DispatchComparator(6));
            }
        }
        // The TreeMap reorders the groups by the natural ordering of their category keys.
        this.sortedGroups = new TreeMap(linkedHashMap);
    }

    public SearchPresenter(FavoritesStore favoritesStore, Context context, CalendarSource calendarSource, FieldPair fieldPair, AnimationHost3 animationHost3) {
        super();
        this.variant = 0;
        this.controller = favoritesStore;
        this.placeholder = context;
        this.entries = calendarSource;
        this.sortedGroups = fieldPair;
        this.scope = animationHost3;
        this.deferred = LazyFactory.notifier(3, new SwitchProvider(15, this));
    }

    @Override
    public final boolean canHandle(String str) {
        // Both setups answer false.
        switch (this.variant) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final DataFlow createLoader(String str, String str2) {
        switch (this.variant) {
            case 0:
                return new FlowCollector3(new b.LauncherSuspendBlock(this, str, null, 13));
            default:
                return new FlowCollector3(new LaunchCoroutine(str, this, null, 20));
        }
    }

    public void navigateTo(String str) {
        // For example, "apps" becomes "/apps". The query is set only when it differs, so repeating
        // a navigation does nothing.
        String path = StringUtils.concatStrings("/", str);
        SearchController2 searchController2 = (SearchController2) this.controller;
        String str2 = searchController2.query;
        if (!Equality.areEqual(str2, path)) {
            searchController2.setQuery(path, true);
        }
    }

    public ListRow buildRow(RankedItem rankedItem, boolean z) {
        String str = rankedItem.owner;
        // The item's config is passed only when z is true, and null otherwise.
        String str2 = z ? rankedItem.config : null;
        RowCategory itemAction = RowCategory.SEARCH;
        return AnimationHost3.create(this.scope, 0, str, 0, 0, str2, 10, R.drawable.ic_ip_act_slash, null, null, false, itemAction, 0L, new ShareShortcutClickHandler(this, rankedItem, 1), 2445);
    }
}
