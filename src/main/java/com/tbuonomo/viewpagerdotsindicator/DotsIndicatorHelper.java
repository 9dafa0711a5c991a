package com.tbuonomo.viewpagerdotsindicator;

public class DotsIndicatorHelper {
    public static int dotsState() {
        // Guard value: its caller takes its working branch when it is >= 0.
        return 1;
    }
}
