package app.launcher;

/**
 * An index entry the fuzzy search matched, ordered best first: fewer differences, then an earlier
 * word, then a shorter label.
 */
public final class ScoredEntry implements Comparable {
    public final IndexedEntry entry;
    public final FuzzyMatch match;
    public final String query;

    public ScoredEntry(IndexedEntry entry, FuzzyMatch match, String query) {
        this.entry = entry;
        this.match = match;
        this.query = query;
    }

    @Override
    public final int compareTo(Object other) {
        ScoredEntry that = (ScoredEntry) other;
        int byErrors = Integer.compare(this.match.errors, that.match.errors);
        if (byErrors != 0) {
            return byErrors;
        }
        int byStart = Integer.compare(this.match.start, that.match.start);
        if (byStart != 0) {
            return byStart;
        }
        return Integer.compare(this.entry.label.text().length(), that.entry.label.text().length());
    }
}
