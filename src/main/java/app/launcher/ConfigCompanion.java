package app.launcher;

/**
 * Holds no state. INSTANCE is its one shared instance.
 */
public final class ConfigCompanion {

    public static final ConfigCompanion INSTANCE = new ConfigCompanion();

    private ConfigCompanion() {
    }
}
