package com.google.android.gms.internal.auth;

public class u6e6u6e8u6dfu6e7 {
    public static int _ۣ۟ۨۢۦ() {
        // Guard value: its callers take their working branch when it is >= 0.
        return 1;
    }
}
