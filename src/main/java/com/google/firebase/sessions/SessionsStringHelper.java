package com.google.firebase.sessions;

public class SessionsStringHelper {
    public static int computeMask() {
        // Guard value: its caller takes its working branch when it is > 0.
        return 1;
    }
}
