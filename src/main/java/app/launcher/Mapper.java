package app.launcher;

/**
 * A one-argument function: maps a value (e.g. a bitmap, a domain status, a view holder) to its
 * result.
 */
public interface Mapper {
    Object apply(Object value);
}
