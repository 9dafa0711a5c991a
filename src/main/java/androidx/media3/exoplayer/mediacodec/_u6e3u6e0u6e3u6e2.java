/*
 * Returns the Context a FavoritesPaddingController holds, read from its field through the untyped
 * argument.
 */
package androidx.media3.exoplayer.mediacodec;

import android.content.Context;
import app.launcher.FavoritesPaddingController;

public class _u6e3u6e0u6e3u6e2 {
    public static Context _ۢۥۢۥ(Object profile) {
        return ((FavoritesPaddingController) profile).context;
    }
}
