package dralalio.launcher.backend.application;

import dralalio.launcher.scrollbar.ScrollbarView;

public class ApplicationHelper {
    // Length of the top edge fade, which HomeActivity sets from the top inset.
    public static int topPaddingOf(Object scrollbar) {
        return ((ScrollbarView) scrollbar).verticalThumbLength;
    }
}
