package app.launcher;

/** A feature flag's value as a Play services API declares it: the value it takes when nothing overrides it. */
public final class FlagValue {
    public final Object defaultValue;

    public FlagValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
