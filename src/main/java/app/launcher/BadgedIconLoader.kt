/*
 * Loads a card's icon off the main thread and returns it as a BitmapIconDrawable tagged with the
 * card's component key. loadBadgedIcon hands the card to ShortcutIconLoader on the IO dispatcher,
 * which calls back into the instance loadIcon, which forwards positionally to the companion. The
 * companion wraps the supplied drawable, or a fallback link glyph, through the icon factory
 * helper. When badging is on, it also looks up a custom icon by revision in the icon cache
 * database and lets the helper compose it with the current icon pack.
 */
package app.launcher

import app.launcher.AppInfo as IconRequest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.launcher.Card as IntentLaunchItem

/** The icon provider, as this loader's constructor names it. */
typealias IconFactoryProvider = IconProvider

class BadgedIconLoader(
    val iconCache: IconCache,
    val factoryProvider: IconFactoryProvider,
    val badgeRenderer: BadgeRenderer,
    val themeProvider: IconPackManager,
    val profileIdProvider: HandlerRef,
    val requestState: RequestState,
    val dispatcher: BadgeProvider,
    val context: Context,
    val iconProcessor: ShortcutIconFactory,
    val userProvider: ExtraMarker
) {

    /**
     * Returns null when ShortcutIconLoader yields no drawable; otherwise returns the drawable with
     * its tag set.
     */
    suspend fun loadBadgedIcon(
        card: IntentLaunchItem,
        showBadge: Boolean,
        padding: Boolean
    ): BitmapIconDrawable? {
        val d = withContext(Dispatchers.IO) {
            // ShortcutIconLoader finds the card's own icon (a live shortcut's from the system) for loadIcon.
            ShortcutIconLoader(card, this@BadgedIconLoader, showBadge, padding).load()
        }
        // The tag is the card's componentKey, so the result can be matched back to its card.
        return d?.apply { tag = card.componentKey } ?: run {
            null
        }
    }

    /** ShortcutIconLoader's form: the companion's load with the shortcut's own drawable. */
    suspend fun loadIcon(
        detail: IconRequest,
        originalDrawable: Drawable?,
        highRes: Boolean,
        saveBitmap: Boolean
    ): BitmapIconDrawable? = Companion.loadIcon(this, detail, originalDrawable, highRes, saveBitmap)

    companion object {
        @JvmStatic
        suspend fun loadIcon(
            loader: BadgedIconLoader,
            request: IconRequest,
            drawable: Drawable?,
            showBadge: Boolean,
            padding: Boolean
        ): BitmapIconDrawable? {
            val state = loader.requestState

            // Without a supplied drawable, fall back to the wrapped link glyph
            val icon = drawable ?: loader.iconProcessor.wrapIcon(
                loader.context.getDrawable(R.drawable.ic_unthemed_link_diagonal),
                request.fontId
            )

            // Both casts throw if the injected providers are not these concrete types.
            val userHandle = (loader.userProvider as FeatureFlags3).myHandle
            val helper = (loader.factoryProvider as IconProvider).getOrCreateHelper()

            val shapeManager = state as AdaptiveIconShapeManager

            // The same flag is read again for the helper's loadIcon call below.
            val reshape = shapeManager.reshapeNonAdaptiveIcons
            val baseIcon = (helper as IconFactory).wrapIcon(icon, userHandle, reshape)

            // Without a badge, the database and the icon pack are skipped and the wrapped base
            // bitmap is used.
            if (!showBadge) {
                return BitmapIconDrawable(baseIcon.bitmap)
            }

            // A null revision leaves iconSource null. A missing custom icon, or one the helper
            // cannot turn into a source, makes the whole call return null. The database query
            // blocks the IO thread.
            val iconSource : IconSource? = request.revision?.let { rev ->
                val customIcon = androidx.room.util.performBlocking<Any?>(
                    loader.iconCache.database,
                    true,
                    false,
                    DbQueryTask(rev, 4)
                ) as CustomIcon?
                if (customIcon == null) {
                    return null
                }
                helper.createIconSource(customIcon) ?: run {
                    return null
                }
            }
            val iconPack: IconProvider2? = loader.themeProvider.getCurrentIconPack()
            val dispatcher = loader.dispatcher
            val reshape2 = shapeManager.reshapeNonAdaptiveIcons
            // A null bitmap from the helper makes the call return null.
            val bitmap: Bitmap = helper.loadIcon(
                baseIcon,
                request,
                iconSource,
                iconPack,
                dispatcher,
                reshape2,
                padding
            ) ?: return null
            return BitmapIconDrawable(bitmap)
        }
    }

}
