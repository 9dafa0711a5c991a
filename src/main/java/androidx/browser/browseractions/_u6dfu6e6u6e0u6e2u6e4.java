/*
 * Gives untyped access to Timber's shared logging Forest, to the home activity's scrollbar-inset
 * refresh, and to a navigator's LiveData of the current screen.
 */
package androidx.browser.browseractions;

import androidx.lifecycle.LiveData;
import app.launcher.ResultHolder3;
import dralalio.launcher.ui.HomeActivity;
import timber.log.Timber;

public class _u6dfu6e6u6e0u6e2u6e4 {
    public static Timber.Forest _۟ۧۦۣ۠() {
        return Timber.Forest;
    }

    public static void _۟ۦۣۧۡ(Object activity) {
        ((HomeActivity) activity).updateScrollbarInsets();
    }

    public static LiveData _ۡۧۧۧ(Object screenState) {
        // Returns the LiveData object itself rather than its value, so callers can observe changes
        // instead of taking one snapshot.
        return ((ResultHolder3) screenState).currentScreenLiveData;
    }
}
