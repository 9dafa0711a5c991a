package app.launcher;

import android.net.Uri;

/**
 * The Muzei live wallpaper's current artwork, as its public content provider contract names it
 * (Muzei's API library is not on the build's class path).
 */
public final class MuzeiArtwork {
    public static final String AUTHORITY = "com.google.android.apps.muzei";

    /** Reading this Uri gives the current artwork's image. */
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/artwork");

    private MuzeiArtwork() {
    }
}
