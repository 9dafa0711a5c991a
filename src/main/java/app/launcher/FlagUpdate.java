package app.launcher;

/**
 * A request to switch one stored config entry on or off (ThicknessOperation kind 19): the entry's
 * key, the source whose current state the entry takes, and the wanted enabled state.
 */
public final class FlagUpdate {
    public final ConfigKey key;
    public final SnapshotSource source;
    public final boolean enabled;

    public FlagUpdate(ConfigKey key, SnapshotSource source, boolean enabled) {
        this.key = key;
        this.source = source;
        this.enabled = enabled;
    }
}
