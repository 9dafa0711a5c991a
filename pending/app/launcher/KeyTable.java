package app.launcher;

public abstract class KeyTable {
    /**
     * Built once at class load from six short keys; their order is kept as given.
     */
    public static final StateHolder2 keys;

    static {
        StateHolder2 quoteAll = StateHolder2.quoteAll("s", "e", "o", "nm", "m", "hd");
        keys = quoteAll;
    }
}
