/*
 * Shows a dialog fragment through an activity's support fragment manager, reads the current state
 * from a StateStore, and reads the home activity's deep link handler.
 */
package androidx.credentials.exceptions.restorecredential;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import app.launcher.BaseTitleProvider;
import app.launcher.DeepLinkHandler;
import app.launcher.StateStore;
import dralalio.launcher.ui.HomeActivity;

public class _u6dfu6e3u6e0u6e8u6e1 {
    public static int _۟ۦۡۤۧ = 0;

    /**
     * show commits the fragment transaction asynchronously, so the dialog attaches after this
     * returns; the tag lets the manager find it later, and calling this after the activity saved
     * its state throws IllegalStateException.
     */
    public static void _ۢۨۦۢ(Object dialog, Object activity, Object tag) {
        ((DialogFragment) dialog).show(((FragmentActivity) activity).getSupportFragmentManager(), (String) tag);
    }

    public static BaseTitleProvider _۟ۥۣۧۧ(Object store) {
        return ((StateStore) store).getCurrentState();
    }

    public static DeepLinkHandler _ۣ۟ۡۡۨ(Object activity) {
        return ((HomeActivity) activity).deepLinkHandler;
    }
}
