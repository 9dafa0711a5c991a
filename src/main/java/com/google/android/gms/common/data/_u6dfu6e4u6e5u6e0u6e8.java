/*
 * Returns the insetsAnimationCallback field of a FavoritesPaddingController given as Object.
 */
package com.google.android.gms.common.data;

import app.launcher.FavoritesPaddingController;

public class _u6dfu6e4u6e5u6e0u6e8 {
    public static Object ۦۢۡۢ(Object obj) {
        return ((FavoritesPaddingController) obj).insetsAnimationCallback;
    }
}
