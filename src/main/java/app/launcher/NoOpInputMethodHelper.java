/*
 * An InputMethodAccessor that finds nothing: it returns no service and no target view, and it
 * reports the input method as inactive.
 */
package app.launcher;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class NoOpInputMethodHelper extends InputMethodAccessor {
    /**
     * It keeps no state, so the one shared instance serves every caller.
     */
    public static final NoOpInputMethodHelper INSTANCE = new NoOpInputMethodHelper();

    @Override // app.launcher.InputMethodAccessor
    public final Object getService(InputMethodManager inputMethodManager) {
        return null;
    }

    @Override // app.launcher.InputMethodAccessor
    public final View getTargetView(InputMethodManager inputMethodManager) {
        return null;
    }

    @Override // app.launcher.InputMethodAccessor
    public final boolean isActive(InputMethodManager inputMethodManager) {
        return false;
    }
}
