package app.launcher;

/**
 * Where a query matched a label (FuzzyMatcher.match): the word start it was anchored at, how
 * many differences it took, and how many code points of the label it covered.
 */
public final class FuzzyMatch {
    public final int start;
    public final int errors;
    public final int length;

    public FuzzyMatch(int start, int errors, int length) {
        this.start = start;
        this.errors = errors;
        this.length = length;
    }
}
