package app.launcher;

import android.content.SharedPreferences;

/**
 * A search source (SearchController runs every source of its SearchSources on each query):
 * whether it applies to a query, the result flow it gives for the query (and the query before it),
 * and the hooks for a cleared query, a preference change and a settings change.
 *
 * The sources name the two main hooks differently (ContactSearchLoader shouldSearch/createLabels,
 * LabelSource accepts/createLabels, ContextTextResolver isEmpty/resolve, SearchPresenter
 * createLoader); each name here falls through to the next, so a call under matches or search
 * reaches the one a source overrides. SearchController asks each source by search, which builds
 * the source's flow only when the source applies to the query.
 */
public abstract class BaseLoader implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Whether the source takes part in the current query: SearchController turns quick actions
     * off while the commands source matches the query, and web search off while a URL does.
     */
    public boolean isEnabled = true;

    /**
     * The result flow for query (previous is the query before it): the source's own flow when it
     * applies to the query, else one empty result list.
     */
    public DataFlow search(String query, String previous) {
        if (!matches(query)) {
            return new FlowCollector3(3, java.util.Collections.emptyList());
        }
        return createLabels(query, previous);
    }

    /** The source's own result flow for query. */
    public DataFlow createLabels(String query, String previous) {
        return resolve(query, previous);
    }

    public DataFlow resolve(String query, String previous) {
        return createLoader(query, previous);
    }

    public DataFlow createLoader(String query, String previous) {
        return createLabels(query, previous);
    }

    /** Whether this source applies to the query. */
    public boolean matches(String query) {
        return accepts(query);
    }

    public boolean accepts(String query) {
        return shouldSearch(query);
    }

    public boolean shouldSearch(String query) {
        return isEmpty(query);
    }

    /**
     * The last name of the chain: a source that overrides none of them applies to every query it
     * is asked; its flow picks the queries it answers (the commands' "/" and deep search's "."
     * flows, SearchPresenter).
     */
    public boolean isEmpty(String query) {
        return true;
    }

    /** SearchPresenter's own flag (false for both its sources); not whether a source applies. */
    public boolean canHandle(String query) {
        return false;
    }

    /** The query became empty: a source drops what it keeps for the running query. */
    public void onQueryCleared() {
        reset();
    }

    public void reset() {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }

    /** The pro status (and with it what a source may show) changed. */
    public void onSettingsChanged(ProStatus status) {
    }
}
