package com.google.firebase.messaging.ktx;

public class _u6dfu6e3u6e5u6e7u6e8 {
    public static int _۟ۨۢۧ = 0; // the seed method that reads it has no caller
}
