/*
 * Returns the Picture held in a CloseAppAnimationView's picture field.
 */
package kotlinx.coroutines.channels;

import android.graphics.Picture;
import dralalio.launcher.ui.CloseAppAnimationView;

public class _u6dfu6e0u6e4u6e1u6e6 {
    public static Picture _ۡۧۧۦ(Object view) {
        return ((CloseAppAnimationView) view).picture;
    }
}
