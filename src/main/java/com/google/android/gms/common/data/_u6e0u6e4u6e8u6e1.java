/*
 * Two untyped field reads: a HomeActivity's alphabetScrollController and an ActivityState's
 * hintPending flag.
 */
package com.google.android.gms.common.data;

import app.launcher.ActivityState;
import app.launcher.AlphabetScrollController;
import dralalio.launcher.ui.HomeActivity;

public class _u6e0u6e4u6e8u6e1 {
    public static AlphabetScrollController _ۣۤۡۦ(Object obj) {
        return ((HomeActivity) obj).alphabetScrollController;
    }

    /**
     * A null obj throws NullPointerException before the field is read.
     */
    public static boolean _ۣ۟ۢ۠ۥ(Object obj) {
        return ((ActivityState) obj).hintPending;
    }
}
