/*
 * Abstract base that keeps its ConfigHolder and passes that holder's type up to
 * AbstractTimelineHolder.
 */
package app.launcher;

public abstract class ConfigBase extends AbstractTimelineHolder {
    public final ConfigHolder config;

    public ConfigBase(ConfigHolder configHolder) {
        super(configHolder.type);
        this.config = configHolder;
    }
}
