package app.launcher;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn on top of the shape the parent draws: the shape in the pair's background colour,
 * the icon tinted with its foreground colour and centred at a fraction of the bounds. The drawable
 * counterpart of EmojiDrawable's letter.
 */
public final class ShortcutIcon extends PathDrawable {
    public final Drawable icon;
    public final float scale;

    /**
     * Bit 4 of {@code defaults} takes the default scale (two thirds of the bounds, as for letters);
     * bit 8 takes a fresh shape path.
     */
    public ShortcutIcon(Drawable icon, ThemeColorPair colors, float scale, Path path, int defaults) {
        super(colors.shape, (defaults & 8) != 0 || path == null ? PathPool.getPath() : path);
        this.icon = icon;
        this.scale = (defaults & 4) != 0 ? 0.6666667f : scale;
        icon.setTint(colors.color);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        this.icon.draw(canvas);
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The icon is a square of scale * width centred on the shape.
        int half = (int) (((float) bounds.width()) * this.scale / 2.0f);
        int x = (int) centerX;
        int y = (int) centerY;
        this.icon.setBounds(x - half, y - half, x + half, y + half);
    }

    @Override
    public final void setTint(int tint) {
        this.icon.setTint(tint);
        invalidateSelf();
    }
}
