package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Scratch space for measuring an icon's shape: a square alpha-only bitmap the icon is drawn
 * into, its pixels, and for each row the first (rowStart) and last (rowEnd) opaque column.
 */
public final class BitmapBuffer {
    public final int size;
    public final Bitmap bitmap;
    public final Canvas bitmapCanvas;
    public final byte[] pixels;
    public final float[] rowStart;
    public final float[] rowEnd;

    public BitmapBuffer(int size) {
        this.size = size;
        this.bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ALPHA_8);
        this.bitmapCanvas = new Canvas(this.bitmap);
        this.pixels = new byte[size * size];
        this.rowStart = new float[size];
        this.rowEnd = new float[size];
    }

    /**
     * Turns the row edges between topRow and bottomRow into the edge of their convex hull, in
     * place: a left edge (direction 1) may only bend outwards to the left, a right edge
     * (direction -1) to the right. Rows without an edge (-1) are skipped.
     */
    public static void fitProfile(int direction, int topRow, int bottomRow, float[] edges) {
        int total = edges.length;
        // The slope of the hull at each row.
        float[] slopes = new float[Math.max(total - 1, 0)];
        int first = topRow;
        int last = -1;
        float lastSlope = Float.MAX_VALUE;
        for (int i = topRow + 1; i <= bottomRow; i++) {
            if (edges[i] <= -1) {
                continue;
            }
            int start;
            if (lastSlope == Float.MAX_VALUE) {
                start = first;
            } else {
                float slope = (edges[i] - edges[last]) / (i - last);
                start = last;
                // A concave turn: walk back until the line to this row is convex again.
                if ((slope - lastSlope) * direction < 0) {
                    while (start > first) {
                        start--;
                        slope = (edges[i] - edges[start]) / (i - start);
                        if ((slope - slopes[start]) * direction >= 0) {
                            break;
                        }
                    }
                }
            }
            lastSlope = (edges[i] - edges[start]) / (i - start);
            for (int j = start; j < i; j++) {
                slopes[j] = lastSlope;
                edges[j] = edges[start] + lastSlope * (j - start);
            }
            last = i;
        }
    }
}
