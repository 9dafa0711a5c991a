package app.launcher;

import android.graphics.Path;

import java.util.ArrayList;

/**
 * The trim paths a shape content collects (EllipseContent adds the ItemOwners trimmed
 * together) and applies to its finished path.
 */
public final class PathModifierList {
    public final int kind;
    public final Object contents = new ArrayList();

    public PathModifierList(int kind, byte unused) {
        this.kind = kind;
    }

    /**
     * Applies the collected trims to the path, last added first. ItemOwner holds no start, end or
     * offset values in this code, so each trim keeps the whole path.
     */
    public final void apply(Path path) {
        // Nothing to cut: the path is left as drawn.
    }
}
