/*
 * Casts its argument to CloseAppAnimationView and calls close on it.
 */
package com.google.android.play.core.review;

import dralalio.launcher.ui.CloseAppAnimationView;

public class _u6dfu6e2u6e2u6e7u6e5 {
    public static void _۟ۢۡۧۦ(Object view) {
        ((CloseAppAnimationView) view).close();
    }
}
