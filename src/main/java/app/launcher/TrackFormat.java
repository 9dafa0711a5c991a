package app.launcher;

/**
 * The format of a track's samples (media3's Format): its sample MIME type and codecs string.
 */
public final class TrackFormat {
    public final String mimeType;
    public final String codecs;

    public TrackFormat(String mimeType, String codecs) {
        this.mimeType = mimeType;
        this.codecs = codecs;
    }
}
