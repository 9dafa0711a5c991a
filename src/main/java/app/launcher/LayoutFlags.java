package app.launcher;

/**
 * Process-wide layout flags. HomeActivity sets isLargeScreen on each create, so every reader sees
 * the last value written.
 */
public final class LayoutFlags {
    public static boolean isLargeScreen;

    private LayoutFlags() {
    }
}
