package app.launcher;

/**
 * A stored config entry; changes are made on a copy of its value and committed.
 */
public final class ConfigEntry {
    public final ConfigValue value;

    public ConfigEntry(ConfigValue value) {
        this.value = value;
    }

    public ConfigValue copyValue() {
        return new ConfigValue(value.key, value.flags, value.state);
    }
}
