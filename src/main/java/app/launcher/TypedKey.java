package app.launcher;

/**
 * Pairs a name with a CoroutineState type. The constructor takes the type first.
 */
public final class TypedKey {
    public final String name;
    public final CoroutineState type;

    public TypedKey(CoroutineState type, String name) {
        this.name = name;
        this.type = type;
    }
}
