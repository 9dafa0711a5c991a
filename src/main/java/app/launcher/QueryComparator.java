package app.launcher;

import java.util.Comparator;

/**
 * Orders app search results for a query. Kind 7 (the one-character search): entries whose label
 * starts with the query first, then by label.
 */
public final class QueryComparator implements Comparator {
    public final int kind;
    public final String query;

    public QueryComparator(int kind, String query) {
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final int compare(Object a, Object b) {
        String first = ((IndexedEntry) a).label.text();
        String second = ((IndexedEntry) b).label.text();
        boolean firstPrefix = StringUtils2.startsWith(first, this.query, true);
        boolean secondPrefix = StringUtils2.startsWith(second, this.query, true);
        if (firstPrefix != secondPrefix) {
            return firstPrefix ? -1 : 1;
        }
        return first.compareToIgnoreCase(second);
    }
}
