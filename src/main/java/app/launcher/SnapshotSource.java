package app.launcher;

/**
 * Where a FlagUpdate takes the entry's new state from.
 */
public interface SnapshotSource {
    SourceSnapshot snapshot();
}
