package app.launcher;

/** Where a ConfigBundle's configuration is stored. */
public interface ConfigStorage {
}
