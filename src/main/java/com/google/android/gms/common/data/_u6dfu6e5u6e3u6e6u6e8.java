/*
 * Returns the navigator field, a ResultHolder3, of a HomeActivity given as Object.
 */
package com.google.android.gms.common.data;

import app.launcher.ResultHolder3;
import dralalio.launcher.ui.HomeActivity;

public class _u6dfu6e5u6e3u6e6u6e8 {
    public static ResultHolder3 ۥۥۦۦ(Object obj) {
        return ((HomeActivity) obj).navigator;
    }
}
