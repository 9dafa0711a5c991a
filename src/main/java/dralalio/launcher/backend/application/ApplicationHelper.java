package dralalio.launcher.backend.application;

import app.launcher.Clipboard2;
import dralalio.launcher.scrollbar.ScrollbarView;

public class ApplicationHelper {
    // Length of the top edge fade, which HomeActivity sets from the top inset.
    public static int topPaddingOf(Object scrollbar) {
        return ((ScrollbarView) scrollbar).verticalThumbLength;
    }

    // Whether the device is a foldable (Clipboard2's lazy hinge-sensor check); HomeActivity starts
    // the window-layout watcher only then.
    public static Object pendingStateOf(Object services) {
        return ((Clipboard2) services).hingeSensor;
    }
}
