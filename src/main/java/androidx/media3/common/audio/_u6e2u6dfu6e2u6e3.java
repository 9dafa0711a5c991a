/*
 * Reads the screenHeight int stored on a FavoritesPaddingController.
 */
package androidx.media3.common.audio;

import app.launcher.FavoritesPaddingController;

public class _u6e2u6dfu6e2u6e3 {
    public static int _ۢ۟ۡ۟(Object layout) {
        return ((FavoritesPaddingController) layout).screenHeight;
    }
}
