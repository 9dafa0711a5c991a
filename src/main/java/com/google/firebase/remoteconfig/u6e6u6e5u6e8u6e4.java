/*
 * Casts its argument to HomeActivity and returns its hostWrapper field.
 */
package com.google.firebase.remoteconfig;

import app.launcher.HostWrapper;
import dralalio.launcher.ui.HomeActivity;

public class u6e6u6e5u6e8u6e4 {
    public static HostWrapper _ۣۢ۠ۨ(Object obj) {
        return ((HomeActivity) obj).hostWrapper;
    }
}
