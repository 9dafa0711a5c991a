/*
 * Contact search source that answers only when contact search is enabled and the query has at
 * least two characters. It produces results as a flow built over a suspend coroutine that captures
 * this loader and the query. The enabled flag is read from the TaskDispatcher at construction and
 * read again on preference or settings changes. Two lazily created row producers and a fixed
 * expand row for more contacts are built once in the constructor.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.LruCache;

import dralalio.launcher.R;

public final class ContactSearchLoader extends BaseLoader {
    public boolean enabled;
    public final Object lazyCache;
    public boolean loading;
    public static final Constants Companion = new Constants();
    public final Context context;
    public final SearchController2 listener;
    public final Object lazyQuery;
    public final ListRow moreContactsItem;
    public final EventFilter settings;
    public final TaskDispatcher prefs;
    public final ServiceContainer scope;
    public final CoroutineScope3 coroutineScope;
    public final AnimationHost3 expandItem;
    public final LruCache resultCache;
    public ContactSearchLoader(EventFilter eventFilter, TaskDispatcher taskDispatcher, ServiceContainer serviceContainer, CoroutineScope3 coroutineScope3, SearchController2 searchController2, AnimationHost3 animationHost3, Context context) {
        super();
        this.settings = eventFilter;
        this.prefs = taskDispatcher;
        this.scope = serviceContainer;
        this.coroutineScope = coroutineScope3;
        this.listener = searchController2;
        this.expandItem = animationHost3;
        this.context = context;
        this.lazyQuery = LazyFactory.create(3, new ContactRows(this, 0));
        this.moreContactsItem = AnimationHost3.create(
                animationHost3,
                R.string.more_contacts,
                null,
                0,
                0,
                null,
                0,
                R.drawable.ic_ip_act_expand_more,
                null,
                null,
                false,
                RowCategory.SEARCH,
                0L,
                new ActionCallback3(this, 0),
                2494
        );
        this.lazyCache = LazyFactory.create(3, new ContactRows(this, 1));
        this.enabled = taskDispatcher.isContactSearchEnabled();
        // Holds at most 40 entries; the least recently used entry is evicted first.
        this.resultCache = new LruCache(40);
    }

    @Override
    public final boolean shouldSearch(String query) {
        // For example, "a" gives false and "ab" gives true while enabled; a null query throws
        // NullPointerException here.
        return this.enabled && query.length() > 1;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Other keys are ignored, so unrelated preference edits do not trigger a refresh.
        if (EqualityUtils.areEqual(key, "dralalio.launcher.key.ENABLE_CONTACT_SEARCH")) {
            this.enabled = this.prefs.isContactSearchEnabled();
            this.listener.refreshResults();
        }
    }

    @Override
    public final void onSettingsChanged(ProStatus event) {
        // Unlike the preference callback, this only updates the flag and does not ask the listener
        // to refresh results.
        this.enabled = this.prefs.isContactSearchEnabled();
    }

    @Override
    public final DataFlow createLabels(String query, String s2) {
        // The second argument is not passed on; only the query is captured by the coroutine.
        return new FlowCollector3(new SuspendFlowCoroutine(this, query, null));
    }

    @Override
    public final void reset() {
        // Only the loading flag is cleared; the enabled flag and the result cache are left as they
        // are.
        this.loading = false;
    }
}
