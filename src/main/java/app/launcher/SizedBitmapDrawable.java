/*
 * A BitmapDrawable whose intrinsic size is the bitmap's raw pixel size, read on each call, with no
 * density scaling. For example, a 96-pixel-wide bitmap always reports 96.
 */
package app.launcher;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class SizedBitmapDrawable extends BitmapDrawable {

    @Override
    public final int getIntrinsicHeight() {
        return getBitmap().getHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return getBitmap().getWidth();
    }

    public SizedBitmapDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }
}
