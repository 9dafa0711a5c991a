package app.launcher;

/**
 * An optional value (Guava's Optional shape): Present holds one, NoOverrides holds none.
 */
public abstract class OverrideSource {
    public abstract boolean isPresent();

    /**
     * The held value; throws when there is none.
     */
    public abstract Object get();
}
