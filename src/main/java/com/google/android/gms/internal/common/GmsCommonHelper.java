package com.google.android.gms.internal.common;

public class GmsCommonHelper {
    public static int gmsState() {
        // Guard value: its caller takes its working branch when it is < 0.
        return -1;
    }
}
