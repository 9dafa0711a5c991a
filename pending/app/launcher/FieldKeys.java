package app.launcher;

public abstract class FieldKeys {
    /**
     * Holds the quoted field names "nm", "ind", "ks" and "hd" from StateHolder2.quoteAll.
     */
    public static final StateHolder2 keys = StateHolder2.quoteAll("nm", "ind", "ks", "hd");
}
