/*
 * Kagi search engine: it passes fixed search and autosuggest URL templates to SearchEngine and
 * fetches suggestions through the shared companion helper with its own ApiClient.
 */
package app.launcher;

import dralalio.launcher.R;

public final class KagiSearchEngine extends SearchEngine {
    public static final KagiCompanion Companion = new KagiCompanion();

    public final ApiClient client;

    public KagiSearchEngine(ApiClient client) {
        // Each %s in the two templates is where the query is inserted; the first argument 6 passes
        // to the superclass unchanged.
        super(6, "Kagi", "https://kagi.com/search?q=%s",
                "https://kagi.com/api/autosuggest?q=%s",
                R.string.pref_kagi, R.drawable.ic_ip_app_com_kagi_search,
                R.color.kagi);
        this.client = client;
    }

    @Override
    public Object buildRequest(String query, kotlin.coroutines.Continuation completion) {
        kotlin.coroutines.Continuation frame = completion;
        // Suggestions are fetched without a browser User-Agent (fetchSuggestions' default).
        return SearchEngine.Companion.fetchSuggestions(this, this.client, query, false, frame);
    }
}
