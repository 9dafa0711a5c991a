/*
 * Supplies icons for launcher entries and for now-playing media items, as suspend functions.
 * loadAppIcon reads the icon-pack and reshape settings from the loader, then takes one branch per
 * entry type and returns either the raw drawable or a rendered bitmap wrapped in
 * BitmapIconDrawable. loadMediaIcon chooses artwork, stores it on the item and hands it to the
 * view holder. Both turn callback-style helpers into suspension through
 * suspendCoroutineUninterceptedOrReturn.
 */
package app.launcher

import android.content.res.Resources
import android.database.SQLException
import android.graphics.Bitmap
import dralalio.launcher.util.SwitchCaseException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Returns the raw drawable when [asDrawable] is set, otherwise a rendered [BitmapIcon].
 */
suspend fun loadAppIcon(
  appEntriesDataSourceUser: BadgedIconLoader,
  app: AppEntry,
  asDrawable: Boolean,
): Any? {
  val iconFactory = appEntriesDataSourceUser.factoryProvider.getOrCreateHelper()
  // requestState must be an AdaptiveIconShapeManager here, or the cast throws ClassCastException.
  val adaptiveIconShapeManager = appEntriesDataSourceUser.requestState as AdaptiveIconShapeManager
  val reshapeNonAdaptiveIcons = adaptiveIconShapeManager.reshapeNonAdaptiveIcons
  when (app) {
    is CategoryItem -> {
      // With no matching launcher activity, both modes give null.
      val appInfoLegacy = (appEntriesDataSourceUser.dispatcher as LauncherShortcutCallback).findLauncherActivity(app.componentName) ?: return null
      if (asDrawable) {
        val density = (appEntriesDataSourceUser.badgeRenderer as IconSizeManager).getMaxIconDensity()
        // Permission, missing-resource and index errors all become null instead of propagating to
        // the caller.
        return try {
          appInfoLegacy.getIcon(density)
        } catch (e: SecurityException) {
          null
        } catch (e: Resources.NotFoundException) {
          null
        } catch (e: IndexOutOfBoundsException) {
          null
        }
      } else {
        val iconPackManager = appEntriesDataSourceUser.themeProvider
        val iconPack = iconPackManager.getCurrentIconPack()
        // queryActivityInfo gets the continuation and either returns its result at once or returns
        // COROUTINE_SUSPENDED and resumes the caller later.
        val resizer = suspendCoroutineUninterceptedOrReturn<Any?> { cont -> BitmapUtils.queryActivityInfo(
          iconFactory,
          appInfoLegacy,
          iconPack,
          reshapeNonAdaptiveIcons,
        cont) }
        // A null from queryActivityInfo yields null rather than an empty BitmapIcon.
        return if (resizer != null) {
          // A non-null result must be a Bitmap, or this cast throws.
          BitmapIconDrawable(resizer as Bitmap)
        } else {
          null
        }
      }
    }
    is Card -> {
      // A database error is logged and gives null; a missing cache entry also gives null.
      val shortcutInfo = try {
        appEntriesDataSourceUser.iconCache.get(app.componentKey.sub)
      } catch (e: SQLException) {
        ErrorLogger.logException(e)
        return null
      } ?: return null
      // The badged drawable is the drawable-mode result and the input for rendering in bitmap
      // mode.
      val icon = appEntriesDataSourceUser.loadBadgedIcon(app, false, false) ?: return null
      if (asDrawable) {
        return icon
      } else {
        val iconPackManager = appEntriesDataSourceUser.themeProvider
        val iconPack = iconPackManager.getCurrentIconPack()
        val bitmap = iconFactory.loadIcon(
          icon,
          AnalyticsHub.toAppInfo(shortcutInfo),
          null,
          iconPack,
          appEntriesDataSourceUser.dispatcher,
          reshapeNonAdaptiveIcons,
          false,
        )
        return BitmapIconDrawable(bitmap)
      }
    }
    else -> throw SwitchCaseException(app)
  }
}

suspend fun <C : NowPlayingViewHolder> CoroutineScope.loadMediaIcon(
  mediaItem: NowPlayingItem,
  child: C,
  additionalIconBitmap: Bitmap?,
  shouldReshapeIcon: Boolean,
  animate: Boolean,
) {
  // A supplied bitmap skips loading and leaves mediaItem.artwork unchanged.
  val colorIconBitmap = additionalIconBitmap ?: run {
    val context = child.context
    // Prefer the bitmap carried by the media description, otherwise load the artwork on the IO dispatcher
    val colorIconBmp = mediaItem.description?.iconBitmap ?: withContext(Dispatchers.IO) {
      NowPlayingItem.loadArtwork(mediaItem)?.bitmap
    }
    // Stored even when it is null.
    mediaItem.artwork = colorIconBmp
    colorIconBmp
  }
  // If the scope was cancelled during the load, the artwork is never applied to the view holder.
  if (isActive) {
    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> NowPlayingItem.applyArtwork(mediaItem, child, colorIconBitmap, shouldReshapeIcon, animate, cont) }
  }
}
