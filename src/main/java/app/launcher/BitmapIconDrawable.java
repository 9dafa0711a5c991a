package app.launcher;

import android.graphics.Bitmap;

/**
 * CachedBitmapDrawable made from a bitmap, as its callers build and return it.
 */
public class BitmapIconDrawable extends CachedBitmapDrawable {
    public BitmapIconDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
