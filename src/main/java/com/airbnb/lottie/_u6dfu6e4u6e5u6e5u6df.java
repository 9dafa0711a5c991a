/*
 * Casts the panel to SearchPanelController and attaches the given activity to it.
 */
package com.airbnb.lottie;

import app.launcher.SearchPanelController;

public class _u6dfu6e4u6e5u6e5u6df {
    public static void _۟ۢۧ۟ۡ(Object panel, Object activity) {
        ((SearchPanelController) panel).attach(activity);
    }
}
