package com.google.firebase.crashlytics.ktx;

public class _u6dfu6e1u6e0u6e1u6e5 {
    public static int _۟ۢۤ = 0; // the seed method that reads it has no caller
}
