package app.launcher;

/**
 * A group of tracks presenting the same content in different formats (media3's TrackGroup); a
 * TrackSelection picks among {@code formats} by index.
 */
public final class TrackGroup {
    public final CodecBuffer[] formats;

    public TrackGroup(CodecBuffer... formats) {
        this.formats = formats;
    }
}
