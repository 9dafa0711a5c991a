package app.launcher;

/** The switch for Sesame suggestions in search; on unless turned off. */
public final class SuggestSettings {
    public static volatile boolean enabled = true;

    private SuggestSettings() {
    }
}
