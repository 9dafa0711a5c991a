/*
 * Static forwarders that cast an untyped argument and read one member: a View's layout params, or
 * a PrefsOwner's second field.
 */
package com.google.android.gms.internal.fido;

import android.view.View;
import android.view.ViewGroup;

import app.launcher.PrefsOwner;

public class _u6e3u6e5u6e6u6df {
    public static ViewGroup.LayoutParams ۦۣۤۦ(Object view) {
        return ((View) view).getLayoutParams();
    }

    public static Object _ۣ۟ۡ۟ۤ(Object obj) {
        return ((PrefsOwner) obj).second;
    }
}
