package app.launcher;

/**
 * Maps one value to another (ContextCallback applies it to a context).
 */
public interface ValueMapper {
    Object apply(Object value);
}
