package app.launcher;

/**
 * The key a config entry is stored under in a ConfigTransaction's store.
 */
public final class ConfigKey {
    public final String name;

    public ConfigKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigKey && ((ConfigKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
