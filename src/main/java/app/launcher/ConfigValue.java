package app.launcher;

/**
 * A config entry's changeable part: its key, flags (0x1000 while disabled) and state.
 */
public final class ConfigValue {
    public final ConfigKey key;
    public int flags;
    public Object state;

    public ConfigValue(ConfigKey key, int flags, Object state) {
        this.key = key;
        this.flags = flags;
        this.state = state;
    }
}
