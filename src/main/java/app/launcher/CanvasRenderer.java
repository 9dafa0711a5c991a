package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Random;

import kotlin.jvm.functions.Function1;

/**
 * The drawing scope a brush's draw steps run in: the off-screen canvas of a {@link PixelCanvas},
 * currently pointed at a {@code size} x {@code size} layer, and the paint they share.
 */
public final class CanvasRenderer {
    public final PixelCanvas paintHolder;
    public final Canvas canvas;
    public final Paint paint;
    public final int size;

    public CanvasRenderer(PixelCanvas pixelCanvas, int size) {
        this.paintHolder = pixelCanvas;
        this.canvas = pixelCanvas.canvas;
        this.paint = pixelCanvas.paint;
        this.size = size;
    }

    /**
     * Draws the {@code src} region of the bitmap (all of it when null) over the whole layer, with
     * bitmap filtering on or off as {@code filter} says.
     */
    public final void drawImage(Bitmap bitmap, Rect src, boolean filter) {
        boolean wasFiltering = paint.isFilterBitmap();
        paint.setFilterBitmap(filter);
        canvas.drawBitmap(bitmap, src, new Rect(0, 0, size, size), paint);
        paint.setFilterBitmap(wasFiltering);
    }

    /**
     * Picks a region of the texture one {@code columns}-th of its width and one {@code rows}-th of
     * its height: with {@code onGrid} one of the grid's cells, otherwise at any offset where it
     * fits. The choice comes from {@code random}, so a reseeded random picks the same region.
     */
    public static Rect pickRegion(Random random, Bitmap texture, int columns, int rows, boolean onGrid) {
        int width = texture.getWidth() / columns;
        int height = texture.getHeight() / rows;
        int left;
        int top;
        if (onGrid) {
            left = random.nextInt(columns) * width;
            top = random.nextInt(rows) * height;
        } else {
            left = random.nextInt(texture.getWidth() - width + 1);
            top = random.nextInt(texture.getHeight() - height + 1);
        }
        return new Rect(left, top, left + width, top + height);
    }

    /**
     * Runs one draw step on the renderer; with {@code turn} the layer is first turned about its
     * centre by a quarter turn count taken from {@code random}, so one texture gives four looks.
     */
    public static void drawInRegion(CanvasRenderer renderer, Random random, boolean turn, Function1 step) {
        Canvas canvas = renderer.canvas;
        int save = canvas.save();
        try {
            if (turn) {
                float center = renderer.size / 2.0f;
                canvas.rotate(90.0f * random.nextInt(4), center, center);
            }
            step.invoke(renderer);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    /**
     * The cell at {@code column}, {@code row} of the texture cut into {@code columns} x
     * {@code rows} equal cells (a brush's mask atlas).
     */
    public static Rect computeRect(Bitmap texture, int columns, int rows, int column, int row) {
        int width = texture.getWidth() / columns;
        int height = texture.getHeight() / rows;
        return new Rect(column * width, row * height, (column + 1) * width, (row + 1) * height);
    }

    /**
     * Draws the {@code src} region of the bitmap over the whole layer as a mask (DST_IN): what is
     * already drawn stays only where the mask is opaque. {@code defaults} is the callers' mask of
     * defaulted arguments (8: the mode left at DST_IN).
     */
    public static void drawWithMode(CanvasRenderer renderer, Bitmap bitmap, Rect src, int defaults) {
        Paint paint = renderer.paint;
        android.graphics.Xfermode previous = paint.getXfermode();
        paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.DST_IN));
        renderer.canvas.drawBitmap(bitmap, src, new Rect(0, 0, renderer.size, renderer.size), paint);
        paint.setXfermode(previous);
    }

    /**
     * Draws the {@code src} region of a brush's overlay texture into {@code dst} of the layer,
     * filtered. {@code defaults} is the callers' mask of defaulted arguments (16, 24: paint and
     * filtering left at their defaults).
     */
    public static void drawOverlay(CanvasRenderer renderer, Bitmap texture, Rect src, Rect dst, int defaults) {
        Paint paint = renderer.paint;
        boolean wasFiltering = paint.isFilterBitmap();
        paint.setFilterBitmap(true);
        renderer.canvas.drawBitmap(texture, src, dst, paint);
        paint.setFilterBitmap(wasFiltering);
    }
}
