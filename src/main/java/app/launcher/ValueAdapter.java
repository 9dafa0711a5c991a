package app.launcher;

/**
 * Reads one value of its type from a JSON reader; TypeAdapterCreator makes one per type.
 */
public abstract class ValueAdapter {
    public abstract Object resolve(ViewInfo reader);
}
