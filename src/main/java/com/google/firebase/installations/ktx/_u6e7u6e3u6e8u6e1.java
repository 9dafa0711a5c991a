package com.google.firebase.installations.ktx;

public class _u6e7u6e3u6e8u6e1 {
    public static int _ۣۢۢۡ() {
        // Mask passed to idMask by HomeActivity.onCreate; no value is determinable, and 0 keeps
        // the two masks XORed into one resource id equal, so they cancel.
        return 0;
    }
}
