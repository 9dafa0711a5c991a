/*
 * Returns the backgroundTintView field of a HomeActivity that callers pass in as a plain Object.
 */
package kotlin.io;

import dralalio.launcher.theming.BackgroundTintView;
import dralalio.launcher.ui.HomeActivity;

public class _u6dfu6e5u6e7u6e8u6e0 {
    public static BackgroundTintView _ۣۤۨۥ(Object activity) {
        return ((HomeActivity) activity).backgroundTintView;
    }
}
