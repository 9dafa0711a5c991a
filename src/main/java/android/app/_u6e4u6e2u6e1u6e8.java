/*
 * Static accessors that take untyped objects: one casts its first argument and asks that navigator
 * to go to a screen, the other reads the home activity's floating action button.
 */
package android.app;

import app.launcher.BaseNode;
import app.launcher.ResultHolder3;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import dralalio.launcher.ui.HomeActivity;

public class _u6e4u6e2u6e1u6e8 {
    public static boolean _۟ۢۦ۟ۨ(Object navigator, Object screen) {
        // Both casts throw ClassCastException on the wrong types; the boolean returned is whatever
        // navigateTo reports.
        return ((ResultHolder3) navigator).navigateTo((BaseNode) screen);
    }

    public static FloatingActionButton _ۣۤۤ۠(Object activity) {
        return ((HomeActivity) activity).fab;
    }
}
