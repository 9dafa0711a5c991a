package com.google.android.gms.cloudmessaging;

public class u6e5u6e4u6e0u6e3 {
    public static int _۟ۡۦ = 0; // the seed method that reads it has no caller

    public static int _ۢۡۢۦ() {
        // Guard value: its callers take their working branch when it is < 0.
        return -1;
    }
}
