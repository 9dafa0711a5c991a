package app.launcher;

/** A flag's settings: its id and its two switches, as FlagSettings passes them on. */
public abstract class FlagConfig {
    public final int id;
    public final boolean enabled;
    public final boolean overridable;

    public FlagConfig(int id, boolean enabled, boolean overridable) {
        this.id = id;
        this.enabled = enabled;
        this.overridable = overridable;
    }
}
