package com.google.firebase.ktx;

import android.content.Context;
import android.view.View;

public class _u6dfu6e1u6e1u6dfu6e7 {
    public static Context _ۡ۟ۤ۠(Object view) {
        return ((View) view).getContext();
    }

    public static int _ۣۣۡۢ() {
        // Guard value: its callers take their working branch when it is >= 0.
        return 1;
    }
}
