package com.google.firebase.crashlytics;

public class HashCodeSource {
    public static int getHashCode() {
        // Guard value: its caller takes its working branch when it is < 0.
        return -1;
    }
}
