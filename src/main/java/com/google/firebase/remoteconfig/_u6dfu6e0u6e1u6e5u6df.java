/*
 * Casts its argument to FavoritesPaddingController and returns its stored insets field, a
 * WindowInsets.
 */
package com.google.firebase.remoteconfig;

import app.launcher.FavoritesPaddingController;
import android.view.WindowInsets;

public class _u6dfu6e0u6e1u6e5u6df {
    public static WindowInsets _۟۟۠۠ۡ(Object obj) {
        return ((FavoritesPaddingController) obj).insets;
    }
}
