/*
 * Asks a navigator to focus the nth focusable of an AlphabetScrollController, passes string
 * decoding to a shared helper, sets a TextView's text, and supplies a fixed guard value.
 */
package androidx.media3.exoplayer.mediacodec;

import android.widget.TextView;
import app.launcher.AlphabetScrollController;
import app.launcher.ResultHolder3;
import coil3.network._u6dfu6e5u6e0u6e6u6e8;

public class _u6dfu6e6u6e3u6e1u6df {
    public static int _ۤۤۤۧ = 0;

    public static void _ۢۢۡۤ(Object navigator, Object holder, int n) {
        ((ResultHolder3) navigator).focusNthFocusable((AlphabetScrollController) holder, n);
    }

    public static String _ۨۥۣ۟(short[] data, int offset, int length, int key) {
        // The arguments pass through unchanged, so the result is whatever the shared helper
        // returns for them.
        return _u6dfu6e5u6e0u6e6u6e8._۟ۢ۟ۧۢ(data, offset, length, key);
    }

    /**
     * The cast accepts any CharSequence; any other type throws ClassCastException.
     */
    public static void _۟ۦۧ۟ۥ(Object view, Object text) {
        ((TextView) view).setText((CharSequence) text);
    }

    /**
     * Guard value: caller returns early when > 0.
     */
    public static int _ۣ۟ۤ۟() {
        return -1;
    }
}
