package app.launcher;

import android.os.Handler;
import androidx.media3.common.util.Util;

/**
 * media3's Util in the forms the player copies use. {@link #TAG} and {@link #tag} are read
 * only into unused locals (where inlined media3 code loaded its Util class).
 */
public final class QueueLog {

    public static final String TAG = Util.DEVICE_DEBUG_INFO;
    public static final String tag = TAG;
    public static final byte[] EMPTY_BUFFER = Util.EMPTY_BYTE_ARRAY;

    private QueueLog() {
    }

    /** The value, kept within [min, max]. */
    public static int clamp(int value, int min, int max) {
        return Util.constrainValue(value, min, max);
    }

    /** A handler on the calling thread's looper (or the main looper) delivering to the callback. */
    public static Handler createHandler(Handler.Callback callback) {
        return Util.createHandlerForCurrentLooper(callback);
    }

    public static long toMicros(long timeMs) {
        return Util.msToUs(timeMs);
    }
}
