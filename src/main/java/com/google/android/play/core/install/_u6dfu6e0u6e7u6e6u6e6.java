/*
 * Casts its argument to ResultHolder3 and returns the PageType from its getCurrentState.
 */
package com.google.android.play.core.install;

import app.launcher.PageType;
import app.launcher.ResultHolder3;

public class _u6dfu6e0u6e7u6e6u6e6 {
    public static PageType _ۤۡۤۥ(Object navigator) {
        return ((ResultHolder3) navigator).getCurrentState();
    }
}
