package app.launcher;

import android.graphics.Path;

/**
 * The adaptive icon shape in use (AdaptiveIconShapeManager.getShapes), as a path in a 100 x 100
 * box, for drawing small shaped marks such as the calendar filter's colour dots.
 */
public final class IconShapes {
    public final Path shape;

    public IconShapes(Path shape) {
        this.shape = shape;
    }

    /** The shape scaled to a size x size square. */
    public final Path scaledTo(int size) {
        PathShape scaled = new PathShape(shape);
        scaled.updateBounds(new android.graphics.Rect(0, 0, size, size));
        return scaled.path;
    }
}
