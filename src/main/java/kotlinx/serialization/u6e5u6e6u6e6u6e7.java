/*
 * Opens the Pro purchase screen from a view, reads a ValueHolder2's views array, and returns a
 * Kotlin Lazy's value.
 */
package kotlinx.serialization;

import android.view.View;
import app.launcher.ValueHolder2;
import kotlin.Lazy;

public class u6e5u6e6u6e6u6e7 {
    public static int _۟ۦۣۣۣ = 0;

    /**
     * The defaults argument is ignored, and openProActivity always receives 0 as its second
     * argument.
     */
    public static void _ۣۡ۟۟(Object flow, Object arg, int defaults) {
        ((app.launcher.ProPurchaseManager) flow).openProActivity((View) arg, 0);
    }

    public static View[] _ۢۡ۠ۨ(Object pool) {
        return ((ValueHolder2) pool).views;
    }

    public static Object ۥۡ۠ۦ(Object lazy) {
        return ((Lazy) lazy).getValue();
    }
}
