/*
 * Immutable holder that lets the three configuration services be passed around together as one
 * argument.
 */
package app.launcher;

/**
 * Configuration bundle containing time source, storage, and logger
 */
public final class ConfigBundle {
    public final TimeSource timeSource;
    public final ConfigStorage storage;
    public final ConfigLogger logger;

    /**
     * Each reference is stored exactly as given, with no null checks, and the final fields cannot
     * be reassigned afterward.
     */
    public ConfigBundle(TimeSource timeSource, ConfigStorage storage, ConfigLogger logger) {
        this.timeSource = timeSource;
        this.storage = storage;
        this.logger = logger;
    }
}
