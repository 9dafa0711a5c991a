package app.launcher;

/** The companion object of the close-app animation view; it holds no state of its own. */
public final class CloseAppCompanion {
    public static final CloseAppCompanion INSTANCE = new CloseAppCompanion();

    private CloseAppCompanion() {
    }
}
