package androidx.media3.common;

public class MediaCommonConstants {
    public static int seed = 0; // the seed method that reads it has no caller
}
