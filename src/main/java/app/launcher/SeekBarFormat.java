package app.launcher;

/**
 * Value formatters of SeekBarPreference: DEFAULT shows the value as the plain number (what a seek
 * bar shows until a row sets its own formatter).
 */
public final class SeekBarFormat {
    public static final ValueFormatter DEFAULT = value -> String.valueOf(value);

    private SeekBarFormat() {
    }
}
