/*
 * Resolves an ActivityState's stateStore holder with getValue and casts the result to StateStore;
 * the cast throws if the holder yields another type.
 */
package androidx.fragment.app.strictmode;

import app.launcher.ActivityState;
import app.launcher.StateStore;

public class _u6e3u6e7u6dfu6e6 {
    public static StateStore _۟۟ۡۧ۠(Object state) {
        return (StateStore) ((ActivityState) state).stateStore.getValue();
    }
}
