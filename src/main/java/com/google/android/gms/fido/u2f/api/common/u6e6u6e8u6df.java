package com.google.android.gms.fido.u2f.api.common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class u6e6u6e8u6df {
    public static Lifecycle _ۣ۟ۥۦۦ(Object owner) {
        return ((LifecycleOwner) owner).getLifecycle();
    }

    public static int ۥۨۥۨ() {
        // Guard value: its callers take their working branch when it is <= 0.
        return -1;
    }
}
