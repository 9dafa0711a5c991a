package com.google.android.gms.fido.u2f.api.common;

public class _u6dfu6e1u6e2u6dfu6e3 {
    public static int _ۨۦۢۤ() {
        // Guard value: its callers take their working branch when it is <= 0.
        return -1;
    }
}
