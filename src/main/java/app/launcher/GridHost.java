package app.launcher;

import androidx.core.util.Consumer;

/** A view host told of each new grid spec through its grid callback. */
public final class GridHost {
    public final Consumer<GridSpec> gridCallback;

    public GridHost(Consumer<GridSpec> gridCallback) {
        this.gridCallback = gridCallback;
    }
}
