package app.launcher;

/**
 * Marks the font dialog's row of the current custom (local file) font in hybrid mode; there is
 * one such row, so one instance.
 */
public final class CustomFontMarker implements Marker {
    public static final CustomFontMarker INSTANCE = new CustomFontMarker();

    private CustomFontMarker() {
    }

    @Override
    public final String toString() {
        return "CustomFontMarker";
    }
}
