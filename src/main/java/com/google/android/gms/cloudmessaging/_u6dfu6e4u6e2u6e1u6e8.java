package com.google.android.gms.cloudmessaging;

public class _u6dfu6e4u6e2u6e1u6e8 {
    public static int _ۤۢۡۥ() {
        // Mask passed to idMask by HomeActivity.onCreate; no value is determinable, and 0 keeps
        // the two masks XORed into one resource id equal, so they cancel.
        return 0;
    }
}
