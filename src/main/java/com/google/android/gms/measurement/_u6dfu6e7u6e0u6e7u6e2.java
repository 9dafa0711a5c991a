package com.google.android.gms.measurement;

public class _u6dfu6e7u6e0u6e7u6e2 {
    public static int _ۣ۟ۦۥ۠() {
        // Guard value: its callers take their working branch when it is > 0.
        return 1;
    }
}
