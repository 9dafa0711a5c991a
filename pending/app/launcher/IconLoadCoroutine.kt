package app.launcher

import android.content.res.Resources
import android.database.SQLException
import android.graphics.Bitmap
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Returns the raw drawable when [asDrawable] is set, otherwise a rendered [BitmapIcon].
 */
suspend fun loadAppIcon(
  appEntriesDataSourceUser: AppEntriesDataSourceUser,
  app: AppEntry,
  asDrawable: Boolean,
): Any? {
  // Every branch returns null rather than throwing when the activity, stored shortcut or icon
  // cannot be found.
  val iconFactory = appEntriesDataSourceUser.iconFactorySource.iconFactory()
  val adaptiveIconShapeManager = appEntriesDataSourceUser.iconShapeSettings as AdaptiveIconShapeManager
  val reshapeNonAdaptiveIcons = adaptiveIconShapeManager.reshapeNonAdaptiveIcons
  when (app) {
    is CategoryItem -> {
      val appInfoLegacy = appEntriesDataSourceUser.packResolver.resolveActivity(app.activityKey) ?: return null
      if (asDrawable) {
        val density = appEntriesDataSourceUser.densityProvider.iconDensity()
        // Loading the icon can fail with security, missing-resource or index errors, and each is
        // reported as no icon instead of propagating.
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
        val iconPackManager = appEntriesDataSourceUser.iconPackSource as IconPackManager
        val iconPack = iconPackManager.currentIconPack()
        val resizer = createActivityIcon(
          iconFactory,
          appInfoLegacy,
          iconPack,
          reshapeNonAdaptiveIcons,
        )
        // A null from createActivityIcon yields null rather than an empty BitmapIcon.
        return if (resizer != null) {
          BitmapIconDrawable(resizer)
        } else {
          null
        }
      }
    }
    is Card -> {
      // Both a SQL failure and an absent row end the load with null; only the SQL failure is
      // logged.
      val shortcutInfo = try {
        appEntriesDataSourceUser.iconStorage.query(app.componentKey.id)
      } catch (e: SQLException) {
        e.logException()
        return null
      } ?: return null
      val icon = appEntriesDataSourceUser.shortcutIconLoader.loadIcon(app, false, false) ?: return null
      // The drawable is returned as loaded, skipping the icon pack and reshaping applied to the
      // rendered bitmap.
      if (asDrawable) {
        return icon
      } else {
        val iconPackManager = appEntriesDataSourceUser.iconPackSource as IconPackManager
        val iconPack = iconPackManager.currentIconPack()
        val bitmap = iconFactory.renderShortcutIcon(
          icon,
          shortcutInfo,
          null,
          iconPack,
          appEntriesDataSourceUser.packResolver,
          reshapeNonAdaptiveIcons,
          false,
        )
        return BitmapIconDrawable(bitmap)
      }
    }
    else -> throw SwitchCaseException(app)
  }
}

suspend fun <C : ChildViewItem> CoroutineScope.loadMediaIcon(
  mediaItem: MediaSessionItem,
  child: C,
  additionalIconBitmap: Bitmap?,
  shouldReshapeIcon: Boolean,
  animate: Boolean,
) {
  // A caller-supplied bitmap skips the lookup and is not stored on the media item.
  val colorIconBitmap = additionalIconBitmap ?: run {
    val context = child.context
    val resizePx = (child as MediaChildViewItem).stateLoading.width
    // Prefer the bitmap carried by the media description, otherwise load the artwork on the IO dispatcher
    val colorIconBmp = mediaItem.description?.iconBitmap ?: withContext(Dispatchers.IO) {
      mediaItem.loadArtwork(context, resizePx)
    }
    // The loaded artwork is cached on the item, so a later call can pass it in.
    mediaItem.iconBitmap = colorIconBmp
    colorIconBmp
  }
  // A cancelled scope must not touch the view, which may already show another item.
  if (isActive) {
    mediaItem.applyIcon(child as MediaChildViewItem, colorIconBitmap, shouldReshapeIcon, animate)
  }
}
