package app.launcher;

/**
 * What a map builder keeps while it builds one of the app's immutable maps (Guava's
 * ImmutableMap.Builder state): a duplicate key found on the way is recorded here instead of being
 * thrown, so the builder may throw it later.
 */
public final class ImmutableMapBuilder {
    /** The duplicate ImmutableHashMap.fromEntries found. */
    public KeyConflictInfo extra;

    /** The duplicate HashedImmutableMap.buildFromEntries found. */
    public DuplicateKeyHolder duplicate;
}
