package app.launcher;

/**
 * The state a SnapshotSource had when it was read.
 */
public final class SourceSnapshot {
    public final Object state;

    public SourceSnapshot(Object state) {
        this.state = state;
    }
}
