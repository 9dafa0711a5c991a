/*
 * Turns launcher drawables into fixed-size square icon bitmaps. Each icon source is tried in a
 * fixed order: an adapted source, then an override provider, then a raw fallback, with activity
 * badges layered on where needed. Before drawing, the visible shape is measured in a shared
 * scratch buffer to decide how far to shrink it. Drawing goes through one shared Canvas under a
 * lock on the instance, and getScaleFactor takes a second lock on scratchBuffer inside that lock,
 * so the order is always this, then scratchBuffer. Icons for a user other than the main user get
 * the platform user badge.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.os.UserHandle
import android.util.DisplayMetrics

import dralalio.launcher.R

import java.nio.ByteBuffer
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import app.launcher.AppInfo as IconRequest

class IconFactory(
    private val context: Context,
    private val userProvider: ExtraMarker,
    private val scope: IconPackManager,
    private val iconSize: Int
) : CoroutineSingletonsHolder {
    /**
     * Density used to load raw resources (shortcut icons and activity badges), fixed once in init
     * from iconSize.
     */
    @JvmField val iconDpi: Int
    private val packageManager = context.packageManager
    private val scratchBuffer = BitmapBuffer(iconSize)
    private val shadowBuilder = ShadowBuilder(iconSize, 6)
    private val canvas = Canvas().apply {
        drawFilter = PaintFlagsDrawFilter(
            Paint.DITHER_FLAG,
            Paint.FILTER_BITMAP_FLAG
        )
    }

    init {
        val densityOptions = intArrayOf(
            DisplayMetrics.DENSITY_LOW,
            DisplayMetrics.DENSITY_DEFAULT,
            DisplayMetrics.DENSITY_TV,
            DisplayMetrics.DENSITY_HIGH,
            DisplayMetrics.DENSITY_XHIGH,
            DisplayMetrics.DENSITY_XXHIGH,
            DisplayMetrics.DENSITY_XXXHIGH
        )

        // Smallest density whose 48dp icon is at least iconSize pixels
        var targetDensity = densityOptions.last()
        for (i in densityOptions.indices.reversed()) {
            val candidateDensity = densityOptions[i]
            val size = candidateDensity * 48.0f / DisplayMetrics.DENSITY_DEFAULT
            if (size >= iconSize) targetDensity = candidateDensity
        }

        iconDpi = targetDensity
    }

    /**
     * Returns a shrink factor of 1 or less, worked out from how much of its box the drawn icon
     * covers and how close its shape is to a full box.
     */
    fun getScaleFactor(iconArgs: Drawable, includeOuterPadding: Boolean): Float {
        if (!includeOuterPadding) return 1.0f

        if (iconArgs is ThemedIconDrawable && !iconArgs.isThemed) return 1.0f

        // The scratch buffer and its row arrays are shared by all calls, so the whole measurement
        // runs under its lock.
        return synchronized(scratchBuffer) {
            val buffer = scratchBuffer
            var width = iconArgs.intrinsicWidth
            var height = iconArgs.intrinsicHeight
            val targetDiagonal = buffer.size

            when {
                width > 0 && height > 0 -> {
                    // Oversized icons are scaled to fit, keeping their aspect. For example,
                    // 200x100 with a buffer size of 100 becomes 100x50.
                    if (width > targetDiagonal || height > targetDiagonal) {
                        val maxSide = max(width, height)
                        width = width * targetDiagonal / maxSide
                        height = targetDiagonal * height / maxSide
                    }
                }

                // With only one valid intrinsic side, the other side fills the buffer.
                width > 0 && width <= targetDiagonal -> {
                    height = targetDiagonal
                }

                height > 0 && height <= targetDiagonal -> {
                    width = targetDiagonal
                }

                else -> {
                    width = targetDiagonal
                    height = targetDiagonal
                }
            }

            // The buffer is cleared first so pixels left from the previous icon do not count as
            // opaque.
            buffer.bitmap.eraseColor(0)
            iconArgs.setBounds(0, 0, width, height)
            iconArgs.draw(buffer.bitmapCanvas)

            val bb = ByteBuffer.wrap(buffer.pixels)
            bb.rewind()
            buffer.bitmap.copyPixelsToBuffer(bb)

            // Find the opaque span of every row and the opaque bounds of the whole icon
            var startCol = -1
            var endCol = -1
            var startRow = targetDiagonal + 1
            var endRow = -1
            var maxRow = -1
            var lastRow = -1

            var index = 0
            // Each buffer row holds targetDiagonal bytes but only width are read, so index jumps
            // over the rest of the row.
            val skipPixels = targetDiagonal - width
            repeat(height) { y ->
                startCol = -1
                endCol = -1

                repeat(width) { x ->
                    val placeholder = (buffer.pixels[index++].toInt() and 0xFF) > 40
                    if (placeholder) {
                        if (startCol == -1) startCol = x
                        endCol = x
                    }
                }

                index += skipPixels
                // Rows with nothing opaque keep -1 in rowStart and rowEnd, which the area sum
                // below skips.
                buffer.rowStart[y] = startCol.toFloat()
                buffer.rowEnd[y] = endCol.toFloat()

                if (startCol == -1) return@repeat
                // maxRow ends up as the first opaque row and lastRow as the last one. startRow and
                // endRow collect the smallest and largest opaque columns.
                if (maxRow == -1) maxRow = y

                startRow = min(startRow, startCol)
                endRow = max(endRow, endCol)
                lastRow = y
            }

            // A fully transparent icon gives no shape to measure, so it is left unscaled.
            if (maxRow == -1 || endRow == -1) return@synchronized 1.0f

            // The row-edge arrays are passed to BitmapBuffer.fitProfile between the first and last
            // opaque rows before the area is summed. The first argument is 1 for left edges and -1
            // for right edges.
            BitmapBuffer.fitProfile(1, maxRow, lastRow, buffer.rowStart)
            BitmapBuffer.fitProfile(-1, maxRow, lastRow, buffer.rowEnd)

            val totalArea = (0 until height).fold(0.0f) { acc, i ->
                if (buffer.rowStart[i] <= -1.0f) acc
                else buffer.rowEnd[i] - buffer.rowStart[i] + 1.0f + acc
            }

            // Opaque area divided by the area of the opaque bounding box. A full square gives 1,
            // and rounder shapes give less.
            val roundness = totalArea / ((endRow + 1 - startRow) * (lastRow + 1 - maxRow))
            // Below the threshold a fixed target coverage is used. Otherwise the target comes from
            // Analytics.scaleAndOffset with the roundness.
            val targetAlpha = if (roundness < 0.7853982f) {
                0.6597222f
            } else {
                Analytics.scaleAndOffset(
                    1.0f, roundness, 0.16988818f, 0.6232639f
                )
            }

            // The shrink is the square root because area grows with the square of the scale.
            // Coverage 0.9 against a target of 0.66 gives sqrt(0.733), about 0.856.
            val currentAlpha = totalArea / (width * height)
            return@synchronized if (currentAlpha > targetAlpha)
                sqrt(targetAlpha / currentAlpha) else 1.0f
        }
    }

    /**
     * Returns null when the package is not installed or the resource name does not resolve
     * (getIdentifier gives 0). Any other failure is logged and also gives null.
     */
    fun loadShortcutIcon(iconResource: Intent.ShortcutIconResource): Drawable? = try {
        val resources = packageManager.getResourcesForApplication(iconResource.packageName)
        val id = resources.getIdentifier(iconResource.resourceName, null, null)
        if (id != 0) resources.getDrawableForDensity(id, iconDpi, null) else null
    } catch (e: PackageManager.NameNotFoundException) {
        null
    } catch (t: Exception) {
        ErrorLogger.logError(t)
        null
    }

    /**
     * allowCache is passed on as getScaleFactor's includeOuterPadding, so when it is false no
     * shrink is measured. A non-null layer other than the main user adds the platform user badge.
     */
    fun createIconBitmap(icon: Drawable, layer: UserHandle?, shadowIcon: Boolean, allowCache: Boolean): Bitmap {
        // On Oreo and later, adaptive icons are rebuilt from their layers. Other icons that want a
        // shadow are put on a white ShortcutIcon plate, scaled by 0.722 times their measured
        // factor.
        val processedIcon = if (BuildVersions.atLeastOreo) {
            when {
                AdaptiveIcons.isAdaptive(icon) -> {
                    val adaptiveIcon = AdaptiveIcons.asAdaptive(icon)
                    IconDrawable(adaptiveIcon.background, adaptiveIcon.foreground, true)
                }
                icon !is ShadowDrawable && shadowIcon -> {
                    val requiredScale = 0.7222222f * getScaleFactor(icon, allowCache)
                    ShortcutIcon(
                        icon,
                        ThemeColorPair(0, context.resolveColor(R.color.white)),
                        requiredScale, null, 0
                    )
                }
                else -> icon
            }
        } else {
            icon
        }

        // Locks the instance because canvas and shadowBuilder are shared fields.
        val bitmap = synchronized(this) {
            // A zero or negative intrinsic height is treated as square. The width and height below
            // are only pushed into PaintDrawable, which otherwise has no intrinsic size. For
            // example, ratio 2 with iconSize 96 gives 96x48.
            val iconRatio = if (processedIcon.intrinsicHeight > 0f)
                processedIcon.intrinsicWidth.toFloat() / processedIcon.intrinsicHeight else 1.0f
            val bitmapWidth = if (iconRatio < 1.0f) (iconSize * iconRatio).toInt() else iconSize
            val bitmapHeight = if (iconRatio > 1.0f) (iconSize / iconRatio).toInt() else iconSize

            when (processedIcon) {
                is PaintDrawable -> {
                    processedIcon.intrinsicWidth = bitmapWidth
                    processedIcon.intrinsicHeight = bitmapHeight
                }
                is BitmapDrawable -> {
                    val sourceBitmap = processedIcon.bitmap
                    // Bitmaps with no density are set to the display density so they are not drawn
                    // at the wrong size.
                    if (sourceBitmap != null && sourceBitmap.density == Bitmap.DENSITY_NONE) {
                        processedIcon.setTargetDensity(context.resources.displayMetrics)
                    }
                }
            }

            val scaleFactor = getScaleFactor(processedIcon, allowCache)
            val isThemed = processedIcon is ThemedIconDrawable && processedIcon.needsShadow

            val result: Bitmap

            when {
                // Square, unthemed icons that need no shrink go through BitmapUtils.drawToBitmap
                // at iconSize. Every other case is drawn by hand below.
                scaleFactor == 1.0f && !isThemed && iconRatio == 1.0f -> {
                    result = BitmapUtils.drawToBitmap(processedIcon, iconSize, true)
                }
                else -> {
                    result = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888).also {
                        canvas.setBitmap(it)
                        canvas.save()
                        if (scaleFactor != 1.0f) {
                            // Scaling about the centre keeps a shrunken icon centred in the
                            // square.
                            canvas.scale(scaleFactor, scaleFactor, (iconSize / 2).toFloat(), (iconSize / 2).toFloat())
                        }

                        val canvasWidth = canvas.width
                        val canvasHeight = canvas.height
                        when {
                            iconRatio == 1.0f -> {
                                processedIcon.setBounds(0, 0, canvasWidth, canvasHeight)
                            }
                            // Wide icons keep full width and are centred vertically. For ratio 2
                            // on 96 px, the height is 48 and the offset is 24, so the bounds are
                            // 0,24 to 96,72.
                            iconRatio > 1.0f -> {
                                val scaledHeight = (canvasHeight.toFloat() / iconRatio)
                                val heightOffset = ((canvasHeight - scaledHeight) / 2).toInt()
                                processedIcon.setBounds(
                                    0,
                                    heightOffset,
                                    canvasWidth,
                                    heightOffset + scaledHeight.toInt()
                                )
                            }
                            iconRatio < 1.0f -> {
                                val scaledWidth = (canvasWidth.toFloat() * iconRatio)
                                val widthOffset = ((canvasWidth - scaledWidth) / 2).toInt()
                                processedIcon.setBounds(
                                    widthOffset,
                                    0,
                                    widthOffset + scaledWidth.toInt(),
                                    canvasHeight
                                )
                            }
                        }

                        processedIcon.draw(canvas)
                        canvas.restore()
                        // The bitmap is detached from the shared canvas so later calls do not draw
                        // into this result.
                        canvas.setBitmap(null)

                        if (isThemed) {
                            canvas.setBitmap(it)
                            // Themed icons that need a shadow get one drawn through shadowBuilder
                            // onto the finished bitmap, from the source made by
                            // Bitmap.createBitmap(it).
                            shadowBuilder.drawShadow(Bitmap.createBitmap(it), canvas, 30, 61, -16777216)
                            canvas.setBitmap(null)
                        }
                    }
                }
            }
            return@synchronized result
        }

        // Main-user icons and those with no layer are returned as they are. Others go through
        // getUserBadgedIcon and BitmapUtils.wrapResult.
        if (layer != null && layer != (userProvider as FeatureFlags3).getMainUser()) {
            val materializedDrawable = AppBitmapDrawable(null, bitmap)
            return BitmapUtils.wrapResult(packageManager.getUserBadgedIcon(materializedDrawable, layer), 0, 3)
        }

        return bitmap
    }

    fun wrapIcon(icon: Drawable, user: UserHandle?, shadowIcon: Boolean): BitmapIconDrawable {
        // Always passes true, so the shrink measurement is done.
        val bitmap = createIconBitmap(icon, user, shadowIcon, true)
        return BitmapIconDrawable(bitmap)
    }

    suspend fun createAppIcon(
        info: ActivityInfo2,
        iconArgs: () -> Drawable?,
        overrideProvider: IconProvider2?,
        iconSource: IconSource?,
        includeOuterPadding: Boolean,
        addBadge: Boolean,
        allowCache: Boolean
    ): Any? {
        // Sources are tried in order: the icon source, then the override provider, then iconArgs.
        // null is returned only if all three give nothing.
        var icon: Drawable? = iconSource?.adapt(scope, iconArgs, iconSize, KeyValue(info.component.packageName, info), allowCache)
        // Icons from a FallbackAdapter or from the raw iconArgs count as custom. Only custom icons
        // get the shadow plate, and only when includeOuterPadding is set.
        var isCustomIcon = iconSource is FallbackAdapter
        if (icon == null && overrideProvider != null) icon = overrideProvider.loadBadgedIcon(info, IconTarget { iconArgs() }, iconSize, allowCache)
        if (icon == null) {
            icon = iconArgs()
            if (icon == null) return null
            isCustomIcon = true
        }
        val bitmap = createIconBitmap(icon, info.user, isCustomIcon && includeOuterPadding, true)
        // The cloud overlay is added only for the main user or when no user is set. The overlay is
        // drawn as a grey-on-white ShortcutIcon at two-thirds scale.
        if (addBadge && (info.user == null || info.user == (userProvider as FeatureFlags3).getMainUser())) {
            val cloudIcon = createIconBitmap(ShortcutIcon(
                context.getDrawable(R.drawable.ic_unthemed_cloud_storage), ThemeColorPair(
                    context.resolveColor(R.color.grey_900), Color.WHITE), 0.6666667f, null, 0), null, false, true)
            return BitmapUtils.wrapResult(LayeredIcon(BitmapIconDrawable(bitmap), BitmapIconDrawable(cloudIcon)), 0, 3)
        }
        return bitmap
    }

    suspend fun loadIcon(
        iconResource: Drawable,
        item: IconRequest,
        fallbackAdapter: IconSource?,
        overrideProvider: IconProvider2?,
        mergeProvider: BadgeProvider,
        includeOuterPadding: Boolean,
        allowCache: Boolean
    ): Bitmap? {
        // A fallback adapter that yields an icon wins outright. Otherwise the override and
        // activity-badge steps run.
        if (fallbackAdapter != null) {
            val fallbackIcon = loadFallbackIcon(item, fallbackAdapter, includeOuterPadding, iconResource, allowCache)
            if (fallbackIcon != null) return fallbackIcon
        }

        var icon: Drawable = iconResource
        val user = (userProvider as FeatureFlags3).getUserHandleForSerial(item.userSerial)
        val customIcon = overrideProvider?.resolveIcon(item, iconResource, iconSize, allowCache)
        // Providers without badge support return their icon at once, so no activity badge is
        // layered on.
        if (customIcon != null && overrideProvider != null && !overrideProvider.supportsBadges()) return createIconBitmap(customIcon, user, false, true)
        if (customIcon != null) icon = wrapIcon(customIcon, user, false)
        // Items whose itemType is 3, 1 or 4 get no activity badge, and neither do packages listed
        // in themeExclusions.
        val disabledTypes = setOf(3, 1, 4)
        if (item.itemType !in disabledTypes && item.packageName !in (themeExclusions as kotlin.Lazy<*>).value as Collection<*>) {
            icon = loadActivityIcon(icon, PackageUser(item.packageName, user), item.className, mergeProvider)
        }
        // The main user is passed so that no user badge is added here, and false skips the shrink
        // measurement.
        return createIconBitmap(icon, userProvider.getMainUser(), false, false)
    }

    suspend fun loadFallbackIcon(
        item: IconRequest,
        adapter: IconSource,
        includeOuterPadding: Boolean,
        iconResource: Drawable,
        allowCache: Boolean
    ): Bitmap? {
        // Wraps the supplied drawable as the lazy base icon the adapter may fall back to.
        val baseFallback: suspend () -> Drawable? = { iconResource }
        val label = ShortcutLabels.labelOf(item)
        // Returns null when the adapter produces nothing, which lets loadIcon go on to its other
        // sources.
        val fallbackResource = adapter.adapt(scope, baseFallback, iconSize, KeyValue(item.packageName, label), allowCache) ?: return null
        val user = (userProvider as FeatureFlags3).getUserHandleForSerial(item.userSerial)
        return createIconBitmap(fallbackResource, user, adapter is FallbackAdapter && includeOuterPadding, true)
    }

    /**
     * Layers a smaller badge on top of icon: the activity's own icon if it can be loaded, or else
     * the application icon. icon is returned unchanged when neither can be found.
     */
    fun loadActivityIcon(icon: Drawable, key: PackageUser, className: String?, iconProvider: BadgeProvider): Drawable {
        val user = key.user
        val packageName = key.packageName
        var badge: Drawable? = null

        if (className != null) {
            val component = ComponentName(packageName, className)
            val info = iconProvider.getActivities(component.packageName, user).find { it.componentName == component }
            if (info != null) {
                // About 0.444 of iconDpi, plus 1. For example, iconDpi 480 gives 213 + 1 = 214.
                val desiredDpi = (iconDpi * 0.444f).toInt() + 1
                // A badge that fails to load is treated as missing, so the application icon is
                // tried next.
                badge = try {
                    info.getIcon(desiredDpi)
                } catch (_: SecurityException) {
                    null
                } catch (_: Resources.NotFoundException) {
                    null
                } catch (_: IndexOutOfBoundsException) {
                    null
                }
            }
        }

        if (badge == null) {
            try {
                badge = context.packageManager.getApplicationIcon(packageName)
            } catch (_: PackageManager.NameNotFoundException) {
            }
            if (badge == null) return icon
        }

        // true asks for the shadow plate, and the badge is measured for shrinking like any icon
        // wrapped here.
        val badgeBitmap = wrapIcon(badge, user, true)
        return LayeredIcon(icon, badgeBitmap)
    }

    fun createIconSource(customIcon: CustomIcon): IconSource? {
        val packageName = customIcon.iconPackageName
        // An empty iconPackageName always gives a FallbackAdapter, whatever the resource name.
        // Otherwise a resource name is needed for an ActivitySource, and null comes back without
        // one.
        return when {
            packageName == "" -> FallbackAdapter(null, customIcon.iconClassName, customIcon.sourceIppn)
            customIcon.iconResourceName != null -> ActivitySource(packageName, customIcon.launcherIppn, customIcon.iconResourceName, customIcon.iconClassName, customIcon.sourceIppn)
            else -> null
        }
    }

    companion object {
        /**
         * Read in loadIcon as a kotlin.Lazy whose value is a collection of package names that get
         * no activity badge.
         */
        private val themeExclusions = LazyValue(ProviderFactory2(25))
    }
}
