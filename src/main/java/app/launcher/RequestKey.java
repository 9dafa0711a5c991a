package app.launcher;

/**
 * The key a TimedKey2 pairs with an index and a timestamp. Nothing reads a member of it.
 */
public interface RequestKey {
}
