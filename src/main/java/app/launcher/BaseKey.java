package app.launcher;

/** A keyed option: its kind, a size and an optional extra value, as AlignmentKey passes them. */
public abstract class BaseKey {
    public final KeyType type;
    public final int size;
    public final Integer extra;

    public BaseKey(KeyType type, int size, Integer extra) {
        this.type = type;
        this.size = size;
        this.extra = extra;
    }

    /** The kinds of key. */
    public enum KeyType {
        DEFAULT
    }
}
