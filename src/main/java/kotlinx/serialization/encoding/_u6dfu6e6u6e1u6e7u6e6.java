/*
 * Calls onStop on a ViewCallback2. Also holds a mutable static int that starts at zero.
 */
package kotlinx.serialization.encoding;

import app.launcher.ViewCallback2;

public class _u6dfu6e6u6e1u6e7u6e6 {
    public static int _۟۟ۢۥۢ = 0;

    public static void ۦۣۦۣ(Object item) {
        ((ViewCallback2) item).onStop();
    }
}
