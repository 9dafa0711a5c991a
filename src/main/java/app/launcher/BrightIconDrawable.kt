/*
 * Implements Brush by stacking two layers: an icon tinted with colors loaded from the configured
 * shape source, and a stroke icon from a cache built with the configured width on top. The result
 * also carries the brush's path, an avatar style from the background color and scale 0.62.
 */
package app.launcher

import android.content.Context
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.ContextThemeWrapper
import dralalio.launcher.R
import java.util.Random

class BrightIconDrawable(
    context: Context,
    config: BrushConfig,
    private val path: Path
) : Brush {

    /**
     * Created once per brush and shared by every createDrawable call.
     */
    private val iconCache = StrokeIconCache(context, config.width)
    private val iconSource = config.shape
    private val themedContext = ContextThemeWrapper(context, R.style.AnyconsMixedFill)

    override suspend fun createDrawable(
        iconRes: Int,
        tint: IconShape,
        size: Int,
        random: Random
    ): BrushResult {
        val iconColors = iconSource.load(tint)
        val stroke = iconCache.getIcon(iconRes, iconColors.stroke)
        // Resolved through the themed wrapper, so the style's theme attributes apply to the loaded
        // drawable.
        val icon = themedContext.getDrawable(iconRes).also {
            BitmapUtils.applyTint(it, iconColors.fill)
        }
        val avatarStyle = ThemeColorPair(iconColors.background, 0)
        // The tinted themed icon lies below the cached stroke layer.
        return BrushResult(
            drawable = LayerDrawable(
                arrayOf(icon, stroke)
            ),
            path = path,
            avatarStyle = avatarStyle,
            scale = 0.62f
        )
    }

    companion object
}
