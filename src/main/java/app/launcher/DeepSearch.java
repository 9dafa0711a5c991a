/*
 * Pairs a search engine with a query string as a value whose equality, hash and text form all come
 * from those two fields.
 */
package app.launcher;

public final class DeepSearch {
    public final IconPackLoader3 searchEngine;
    public final String query;

    public DeepSearch(IconPackLoader3 searchEngine, String query) {
        this.searchEngine = searchEngine;
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeepSearch)) {
            return false;
        } else {
            DeepSearch that = (DeepSearch) other;
            // The engine is compared first, and the query is checked only when the engines match.
            if (!EqualityUtils.areEqual(this.searchEngine, that.searchEngine)) {
                return false;
            } else {
                return EqualityUtils.areEqual(this.query, that.query);
            }
        }
    }

    @Override
    public final int hashCode() {
        // This uses the usual 31-multiplier mix: with an engine hash of 2 and a query hash of 5,
        // the result is 2*31+5 = 67, so swapping the two hashes gives a different value.
        int result = this.searchEngine.hashCode() * 31;
        return this.query.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DeepSearch(searchEngine=" + this.searchEngine + ", query=" + this.query + ")";
    }
}
