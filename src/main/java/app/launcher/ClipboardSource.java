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
}
