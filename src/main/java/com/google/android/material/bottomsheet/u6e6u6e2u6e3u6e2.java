/*
 * Reads HomeActivity fields through an untyped argument: one method returns its deviceProfile, the
 * other its systemServices, and any other type throws ClassCastException.
 */
package com.google.android.material.bottomsheet;

import app.launcher.DeviceProfile;
import app.launcher.SystemServices;
import dralalio.launcher.ui.HomeActivity;

public class u6e6u6e2u6e3u6e2 {
    public static DeviceProfile _ۢ۠ۧۨ(Object obj) {
        return ((HomeActivity) obj).deviceProfile;
    }

    public static SystemServices ۥ۠۟ۦ(Object obj) {
        return ((HomeActivity) obj).systemServices;
    }
}
