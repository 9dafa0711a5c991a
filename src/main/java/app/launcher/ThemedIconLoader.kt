/*
 * Resolves launcher icons by key. Keys that NldUtil recognizes are parsed with PackParser and
 * resolved through the repository; all other keys are loaded by a LauncherTask on the IO
 * dispatcher. Either drawable is then passed to IconLoadContinuation on the Default dispatcher,
 * with tinting requested only for non-NLD keys. loadThemedIcon builds a ShortcutIcon from a theme
 * color, white and a drawable resource, then hands it to a LauncherTask. Each task receives this
 * loader as its first argument.
 */
package app.launcher

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.core.content.res.getColorOrThrow
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

class ThemedIconLoader(
    host: IconProvider,
    context: Context,
    @JvmField val profiles: ExtraMarker,
    val iconRepository: PreviewBinding,
) {
    @JvmField val themeColors: IconFactory =
        (host as IconProvider).getOrCreateHelper()
    @JvmField val packageManager: PackageManager = context.packageManager

    suspend fun loadIcon(context: Context, key: String): Drawable? {
        val isNld = NldUtil.isNldKey(key)
        // Tinting is the inverse of the NLD check, so icons resolved through the repository reach
        // the continuation untinted.
        val shouldTint = !isNld

        val drawable = if (isNld) {
            // NLD keys are decoded first; an undecodable key yields no icon
            val iconKey = try {
                PackParser.parsePack(key)
            } catch (e: SerializationException) {
                null
            } ?: return null
            iconRepository.resolveIconImage(context, iconKey)
        } else {
            // Only NameNotFoundException is turned into a null result; any other exception,
            // including a failed cast to Drawable, propagates to the caller.
            try {
                withContext(Dispatchers.IO) {
                    LauncherTask(this@ThemedIconLoader, key, null, 0).runStep(Unit) as Drawable
                }
            } catch (e: PackageManager.NameNotFoundException) {
                return null
            }
        }

        return withContext(Dispatchers.Default) {
            IconLoadContinuation(this@ThemedIconLoader, drawable, shouldTint, null, 1).invoke(this, null) as Drawable
        }
    }

    suspend fun loadThemedIcon(context: Context, themeAttrId: Int): Drawable {
        val typedArray = context.obtainStyledAttributes(
            intArrayOf(R.attr.primaryColorThinAgainstWhite)
        )
        // The finally block recycles the typed array even if getColorOrThrow throws because the
        // attribute is unset, or if drawable!! throws because getDrawable returned null.
        val spec = try {
            val primaryColor = typedArray.getColorOrThrow(0)
            val secondaryColor = ColorResolver.resolve(context, R.color.white)
            val colorPair = ThemeColorPair(primaryColor, secondaryColor)
            val drawable = context.getDrawable(themeAttrId)
            ShortcutIcon(drawable!!, colorPair, 0f, null, 12)
        } finally {
            typedArray.recycle()
        }

        return withContext(Dispatchers.Default) {
            LauncherTask(this@ThemedIconLoader, spec, null, 1).runStep(Unit) as Drawable
        }
    }

    fun createLoadTask(i: Int): DrawableLoader {
        return DrawableLoader(this, i)
    }
}
