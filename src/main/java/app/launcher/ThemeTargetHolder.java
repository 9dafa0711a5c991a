package app.launcher;

/**
 * The object a theme lookup reads from: WallpaperThemeManager builds one with itself as target
 * (kind 6), and its style getters read the manager back through it.
 */
public final class ThemeTargetHolder {
    public final int kind;
    public final Object target;

    public ThemeTargetHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
