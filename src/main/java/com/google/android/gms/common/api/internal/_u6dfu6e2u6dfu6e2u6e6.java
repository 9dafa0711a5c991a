/*
 * Returns the seventh field of a PrefsOwner passed as Object.
 */
package com.google.android.gms.common.api.internal;

import app.launcher.PrefsOwner;

public class _u6dfu6e2u6dfu6e2u6e6 {
    public static Object _۟ۢۦۥۥ(Object obj) {
        return ((PrefsOwner) obj).seventh;
    }
}
