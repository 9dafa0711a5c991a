package com.google.android.play.core.common;

public class PlayCoreState {
    public static int commonState() {
        // Guard value: its caller takes its working branch when it is <= 0.
        return 0;
    }
}
