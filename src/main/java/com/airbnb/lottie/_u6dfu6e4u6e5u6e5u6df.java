package com.airbnb.lottie;

import app.launcher.SearchPanel;

public class _u6dfu6e4u6e5u6e5u6df {
    public static void _۟ۢۧ۟ۡ(Object panel, Object activity) {
        ((SearchPanel) panel).attach(activity);
    }
}
