package app.launcher;

/** Creates the purchase screen's WindowConfig. */
public final class WindowConfigs {
    private WindowConfigs() {
    }

    public static WindowConfig create() {
        return new WindowConfig();
    }
}
