package com.google.android.gms.location;

public class _u6e0u6e4u6e2u6e4 {
    public static int _ۣۥۧۢ() {
        // Mask passed to idMask by HomeActivity.onCreate; no value is determinable, and 0 keeps
        // the two masks XORed into one resource id equal, so they cancel.
        return 0;
    }
}
