package app.launcher;

import java.util.List;

/**
 * The apps matching one search query. fuzzy is true when the items came from fuzzy matching, so
 * a longer query that starts with this one can refine them instead of searching all apps again.
 */
public final class AppSearchResult {
    public final String query;
    public final List items;
    public final boolean fuzzy;

    public AppSearchResult(String query, List items, boolean fuzzy) {
        this.query = query;
        this.items = items;
        this.fuzzy = fuzzy;
    }
}
