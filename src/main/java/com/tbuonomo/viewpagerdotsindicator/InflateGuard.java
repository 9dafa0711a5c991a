package com.tbuonomo.viewpagerdotsindicator;

public class InflateGuard {
    public static int level() {
        // Guard value: its caller takes its working branch when it is <= 0.
        return 0;
    }
}
