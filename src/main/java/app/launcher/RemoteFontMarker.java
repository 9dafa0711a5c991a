package app.launcher;

/**
 * Marks the font dialog's row of the downloaded (remote) font, the choice made when the stored
 * font type is 4; there is one such row, so one instance.
 */
public final class RemoteFontMarker implements Marker {
    public static final RemoteFontMarker INSTANCE = new RemoteFontMarker();

    private RemoteFontMarker() {
    }

    @Override
    public final String toString() {
        return "RemoteFontMarker";
    }
}
