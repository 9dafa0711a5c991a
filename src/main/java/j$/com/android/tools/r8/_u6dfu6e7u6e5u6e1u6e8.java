/*
 * Registers a lifecycle observer on a Lifecycle. Also supplies a fixed guard value of 1, which is
 * always above zero, so the check that reads it always passes.
 */
package j$.com.android.tools.r8;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public class _u6dfu6e7u6e5u6e1u6e8 {
    public static void _۟ۢ۠ۡۤ(Object lifecycle, Object observer) {
        ((Lifecycle) lifecycle).addObserver((LifecycleObserver) observer);
    }

    /**
     * Guard value: items read only when > 0.
     */
    public static int _ۣ۟۠ۢۢ() {
        return 1;
    }
}
