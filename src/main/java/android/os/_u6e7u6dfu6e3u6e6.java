/*
 * Holds a static int that starts at zero, and reads a float preference by key, falling back to the
 * given default when the key is absent.
 */
package android.os;

import android.content.SharedPreferences;

public class _u6e7u6dfu6e3u6e6 {
    public static int _۟۟ۢۢۨ = 0;

    public static float _۟ۡۧۤۧ(Object preferences, Object key, float defaultValue) {
        return ((SharedPreferences) preferences).getFloat((String) key, defaultValue);
    }
}
