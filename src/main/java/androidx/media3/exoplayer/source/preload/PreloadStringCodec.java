package androidx.media3.exoplayer.source.preload;

public class PreloadStringCodec {
    public static int preloadMask = 0; // the seed method that reads it has no caller
}
