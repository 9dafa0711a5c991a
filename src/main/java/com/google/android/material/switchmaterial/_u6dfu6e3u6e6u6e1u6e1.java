/*
 * Casts its argument to DeepLinkDependencies and returns its screenState field, a ResultHolder3.
 */
package com.google.android.material.switchmaterial;

import app.launcher.DeepLinkDependencies;
import app.launcher.ResultHolder3;

public class _u6dfu6e3u6e6u6e1u6e1 {
    public static ResultHolder3 _ۨ۠۟(Object obj) {
        return ((DeepLinkDependencies) obj).screenState;
    }
}
