package app.launcher;

/** The order of Ranked items: by rank, then by depth (lower first). */
public final class RankedOrder {
    private RankedOrder() {
    }

    public static int compare(Ranked first, Ranked second) {
        int byRank = Integer.compare(first.rank(), second.rank());
        return byRank != 0 ? byRank : Integer.compare(first.depth(), second.depth());
    }
}
