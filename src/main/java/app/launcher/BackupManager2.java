package app.launcher;

/**
 * A component the container hands out that listens for system changes while registered;
 * AppSettingsLoader (time, time-zone and locale changes) is the implementation.
 */
public interface BackupManager2 {
    /** Starts listening; a second call does nothing. */
    void register();

    /** Stops listening; does nothing when not registered. */
    void unregister();
}
