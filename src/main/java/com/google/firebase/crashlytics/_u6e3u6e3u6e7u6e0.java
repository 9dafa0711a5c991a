package com.google.firebase.crashlytics;

public class _u6e3u6e3u6e7u6e0 {
    public static int ۦۤۡۧ = 0; // the seed method that reads it has no caller
}
