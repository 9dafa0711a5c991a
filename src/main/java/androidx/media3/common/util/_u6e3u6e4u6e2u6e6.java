/*
 * Sets a MutableLiveData value, appends a String to a StringBuilder, and supplies a fixed guard
 * value.
 */
package androidx.media3.common.util;

import androidx.lifecycle.MutableLiveData;

public class _u6e3u6e4u6e2u6e6 {
    /**
     * setValue must run on the main thread or LiveData throws; active observers are notified
     * during the call.
     */
    public static void _ۧۦۣ۠(Object liveData, Object value) {
        ((MutableLiveData) liveData).setValue(value);
    }

    public static StringBuilder _ۢۡۨ۠(Object builder, Object text) {
        // A null text appends the four characters null; a non-String argument makes the cast
        // throw.
        return ((StringBuilder) builder).append((String) text);
    }

    /**
     * Guard value: apply() runs only when >= 0.
     */
    public static int _ۣۢ() {
        return 1;
    }
}
