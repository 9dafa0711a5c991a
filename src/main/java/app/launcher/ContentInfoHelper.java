package app.launcher;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * API 31 calls kept apart from their callers (ContentInfoWrapper's platform builder form).
 */
public final class ContentInfoHelper {
    private ContentInfoHelper() {
    }

    /** A platform ContentInfo builder for the clip from the given source. */
    public static ContentInfo.Builder create(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }
}
