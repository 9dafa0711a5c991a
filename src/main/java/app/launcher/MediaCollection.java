/*
 * Names the two MediaStore collections, images and downloads, that the code can target. getUri
 * maps each one to that collection's external content Uri.
 */
package app.launcher;

import android.net.Uri;
import android.provider.MediaStore;

import kotlin.NoWhenBranchMatchedException;

public enum MediaCollection {
    PICTURES,
    DOWNLOADS;

    public final Uri getUri() {
        // Dispatches on ordinal, so reordering the constants would swap their Uris. The default
        // branch cannot be reached while there are only two constants.
        switch (ordinal()) {
            case 0:
                return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            case 1:
                return MediaStore.Downloads.EXTERNAL_CONTENT_URI;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    MediaCollection() {
    }
}
