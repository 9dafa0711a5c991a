/*
 * Returns the home activity's navigation-bar scrim view field, casting the untyped argument first.
 */
package androidx.appcompat.app;

import android.view.View;
import dralalio.launcher.ui.HomeActivity;

public class _u6dfu6e0u6e8u6e6u6e1 {
    public static View _ۧۤۧۥ(Object activity) {
        return ((HomeActivity) activity).navigationBarScrimView;
    }
}
