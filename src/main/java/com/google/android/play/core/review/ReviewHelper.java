package com.google.android.play.core.review;

public class ReviewHelper {
    public static int reviewState() {
        // Guard value: its caller takes its working branch when it is < 0.
        return -1;
    }
}
