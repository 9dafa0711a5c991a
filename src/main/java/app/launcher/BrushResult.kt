package app.launcher

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * An Anycons icon on a shape: the mask [path] filled with the background colour of [avatarStyle],
 * and the drawn [drawable] centred on it at [scale] of the bounds, keeping its own colours.
 */
class BrushResult(
    @JvmField val drawable: Drawable,
    path: Path,
    @JvmField val avatarStyle: ThemeColorPair,
    @JvmField val scale: Float
) : PathDrawable(avatarStyle.background, path) {

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        drawable.draw(canvas)
    }

    public override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // The drawable is a square of scale * width centred on the shape.
        val half = (bounds.width() * scale / 2f).toInt()
        val x = centerX.toInt()
        val y = centerY.toInt()
        drawable.setBounds(x - half, y - half, x + half, y + half)
    }
}
