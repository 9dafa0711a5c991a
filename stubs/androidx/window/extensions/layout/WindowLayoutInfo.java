// Stand-in for the device's window extensions (androidx.window.extensions.layout), which a phone maker ships on foldables: the display features of one window.
package androidx.window.extensions.layout;

import java.util.List;

public class WindowLayoutInfo {

    private final List<?> displayFeatures;

    public WindowLayoutInfo(List<?> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    public List<?> getDisplayFeatures() {
        return displayFeatures;
    }
}
