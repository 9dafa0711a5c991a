package app.launcher;

import android.graphics.Bitmap;

/**
 * CachedBitmapDrawable made from a bitmap, under the name its callers build and return.
 */
public class BitmapIconDrawable extends CachedBitmapDrawable {
    public BitmapIconDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
