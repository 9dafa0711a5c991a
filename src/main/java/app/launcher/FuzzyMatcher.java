package app.launcher;

import java.util.List;

/**
 * Approximate matching of a query against a label, both given as code point lists.
 */
public final class FuzzyMatcher {
    private FuzzyMatcher() {
    }

    /**
     * Matches the query against the label text that begins at the word start {@code start}: the
     * query must equal some prefix of that text with at most {@code tolerance} single code point
     * insertions, deletions or substitutions. Returns the match with the fewest differences (the
     * shortest covered text among equals), or null when none is within the tolerance.
     */
    public static FuzzyMatch match(List query, List text, int start, int tolerance) {
        int n = query.size();
        int m = Math.max(0, text.size() - start);
        // previous[j] = differences between the query's first i - 1 code points and the text's
        // first j code points after start; rows are rolled to keep two.
        int[] previous = new int[m + 1];
        int[] current = new int[m + 1];
        for (int j = 0; j <= m; j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= n; i++) {
            current[0] = i;
            int q = CodePoint.of(query.get(i - 1));
            for (int j = 1; j <= m; j++) {
                int cost = q == CodePoint.of(text.get(start + j - 1)) ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        int bestErrors = Integer.MAX_VALUE;
        int bestLength = 0;
        for (int j = 0; j <= m; j++) {
            if (previous[j] < bestErrors) {
                bestErrors = previous[j];
                bestLength = j;
            }
        }
        if (bestErrors > tolerance) {
            return null;
        }
        return new FuzzyMatch(start, bestErrors, bestLength);
    }

    /**
     * AppMenuFunction's form: the best match of the query at any word start of the label's code
     * points (EntryLabel.findWordStarts), as a MatchPosition of (differences, word start) so that
     * the smaller position is the better match; null when no word start matches within the
     * tolerance.
     */
    public static MatchPosition find(List query, List text, int tolerance) {
        StringBuilder label = new StringBuilder();
        for (Object element : text) {
            label.appendCodePoint(CodePoint.of(element));
        }
        FuzzyMatch best = null;
        for (int start : EntryLabel.findWordStarts(label.toString())) {
            FuzzyMatch match = match(query, text, start, tolerance);
            if (match != null && (best == null || match.errors < best.errors)) {
                best = match;
            }
        }
        return best == null ? null : new MatchPosition(best.errors, best.start);
    }
}
