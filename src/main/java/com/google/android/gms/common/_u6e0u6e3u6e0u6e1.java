package com.google.android.gms.common;

public class _u6e0u6e3u6e0u6e1 {
    public static int _۟ۧۧ۠ۤ = 0; // the seed method that reads it has no caller
}
