package app.launcher;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The adaptive icon shape in use, as a path in a 100 x 100 box: AdaptiveIconShapeManager sets it
 * from the icon shape setting; until then it is the built-in rounded square.
 */
public final class ShapeHolder {
    public static final AtomicReference<Path> shape =
            new AtomicReference<>(PathParser.createPathFromPathData("M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z"));

    private ShapeHolder() {
    }

    /** A copy of the shape in use, for a renderer to scale or clip with. */
    public static Path defaultPath() {
        return new Path(shape.get());
    }
}
