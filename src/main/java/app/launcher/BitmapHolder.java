/*
 * A pooled Bitmap slot tied to the BitmapPool that made it. recycle hands the slot back to that
 * pool. clear drops the bitmap and resets the inherited environment, usageStats and notifier
 * fields to zero or false.
 */
package app.launcher;

import android.graphics.Bitmap;

public final class BitmapHolder extends PooledBuffer {
    public Bitmap bitmap;
    public final BitmapPool owner;

    public BitmapHolder(BitmapPool bitmapPool) {
        super(1);
        this.owner = bitmapPool;
    }

    @Override
    public final void recycle() {
        this.owner.release(this);
    }

    @Override
    public final void clear() {
        this.bitmap = null;
        this.environment = 0;
        this.usageStats = 0L;
        this.notifier = false;
    }
}
