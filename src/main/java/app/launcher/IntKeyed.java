package app.launcher;

/** An item ordered by its int key (FilterPredicate kind 13, ascending); nothing builds one yet. */
public final class IntKeyed {
    public final int key;

    public IntKeyed(int key) {
        this.key = key;
    }
}
