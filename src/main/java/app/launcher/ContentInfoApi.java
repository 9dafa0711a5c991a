package app.launcher;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * The read side of a content payload (ContentInfoCompat's wrapped form): the platform ContentInfo
 * when there is one, and the clip, source and flags that ContentReceiver reads.
 */
public interface ContentInfoApi {
    ContentInfo getContentInfo();

    int getFlags2();

    ClipData getClip2();

    int getSource2();
}
