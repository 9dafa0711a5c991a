package app.launcher;

import java.util.List;

/**
 * The window's layout at one moment (androidx.window's WindowLayoutInfo): the display features,
 * such as folds and hinges, that cross the window.
 */
public final class WindowLayoutSnapshot {
    public final List items;

    public WindowLayoutSnapshot(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WindowLayoutSnapshot && this.items.equals(((WindowLayoutSnapshot) other).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "WindowLayoutInfo{ DisplayFeatures[" + this.items + "] }";
    }
}
