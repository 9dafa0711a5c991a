package app.launcher;

/** An item ordered by its int rank key (FilterPredicate kind 19, ascending); nothing builds one yet. */
public final class RankHolder {
    public final int key;

    public RankHolder(int key) {
        this.key = key;
    }
}
