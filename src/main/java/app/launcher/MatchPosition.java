package app.launcher;

/**
 * Where a query matched: rank says which text matched (0 the label, 1 the search label) and
 * offset how far in or how many differences; smaller is a better match.
 */
public final class MatchPosition implements Comparable {
    public final int rank;
    public final int offset;

    public MatchPosition(int rank, int offset) {
        this.rank = rank;
        this.offset = offset;
    }

    @Override
    public final int compareTo(Object other) {
        MatchPosition that = (MatchPosition) other;
        int byRank = Integer.compare(this.rank, that.rank);
        return byRank != 0 ? byRank : Integer.compare(this.offset, that.offset);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof MatchPosition)) {
            return false;
        }
        MatchPosition that = (MatchPosition) other;
        return this.rank == that.rank && this.offset == that.offset;
    }

    @Override
    public final int hashCode() {
        return this.rank * 31 + this.offset;
    }
}
