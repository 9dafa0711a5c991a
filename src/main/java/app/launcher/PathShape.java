package app.launcher;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

/**
 * The shape a PathDrawable fills: an icon shape path given in a 100 x 100 box (as adaptive icon
 * masks are), scaled into the drawable's bounds each time they change. The region outside the
 * shape is cached by PathDrawable.getTransparentRegion until the next bounds change.
 */
public final class PathShape {
    /** Side of the square the source path is drawn in. */
    public static final float SOURCE_SIZE = 100f;

    public final Path source;
    public final Path path = new Path();
    public final Region region = new Region();

    public PathShape(Path source) {
        // A missing shape (none stored yet) fills nothing.
        this.source = source != null ? source : new Path();
    }

    public final void updateBounds(Rect bounds) {
        Matrix matrix = new Matrix();
        matrix.setScale(bounds.width() / SOURCE_SIZE, bounds.height() / SOURCE_SIZE);
        matrix.postTranslate(bounds.left, bounds.top);
        source.transform(matrix, path);
        region.setEmpty();
    }
}
