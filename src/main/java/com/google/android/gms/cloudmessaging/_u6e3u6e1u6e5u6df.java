package com.google.android.gms.cloudmessaging;

public class _u6e3u6e1u6e5u6df {
    public static int _ۧۦۦۧ = 0; // the seed method that reads it has no caller

    public static int ۦۢۧ() {
        // Guard value: its callers take their working branch when it is <= 0.
        return -1;
    }
}
