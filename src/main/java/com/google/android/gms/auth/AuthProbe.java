package com.google.android.gms.auth;

public class AuthProbe {
    public static int probe() {
        // Guard value: its caller takes its working branch when it is < 0.
        return -1;
    }
}
