package app.launcher;

/**
 * A source of settings the container hands out: the notification log reads the clock's zone holder
 * (AppSettingsLoader, bound under this name) for the offset each record keeps.
 */
public interface SettingsSource {
}
