package app.launcher;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Supplies a clipboard item's URIs, clip and description; release() frees it.
 */
public interface ClipboardSource {
    Uri getUri();

    Uri getFallbackUri();

    Object clip();

    ClipDescription desc();

    void release();

    /** Asks for read access to the item's content before it is handed on (release() gives it up). */
    void clear();
}
