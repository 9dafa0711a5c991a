package app.launcher

import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import dralalio.launcher.R

/**
 * Sizes of a widget as its provider declares them (AppWidgetProviderInfo's pixel sizes), in the
 * shape WidgetHostManager caches: WidgetSize(default height, minimum width, height resize range).
 */
object WidgetSizeCalculator {

    /** Whether the provider's configure activity must run before the widget is placed. */
    @JvmStatic
    fun requiresConfiguration(info: AppWidgetProviderInfo): Boolean {
        if (info.configure == null) {
            return false
        }
        // From Android 12 a reconfigurable widget may mark its first configuration optional.
        if (BuildVersions.atLeastS) {
            val optional = AppWidgetProviderInfo.WIDGET_FEATURE_RECONFIGURABLE or
                AppWidgetProviderInfo.WIDGET_FEATURE_CONFIGURATION_OPTIONAL
            return info.widgetFeatures and optional != optional
        }
        return true
    }

    /**
     * The default height, minimum width and the range the height may be resized in. A widget that
     * cannot be resized vertically keeps its default height; one that can goes down to its
     * minimum resize height and up to the provider's maximum (Android 12) or the launcher's limit
     * for home or popup widgets.
     */
    @JvmStatic
    fun computeSize(info: AppWidgetProviderInfo, context: Context, popup: Boolean): WidgetSize {
        val height = info.minHeight
        val verticallyResizable = info.resizeMode and AppWidgetProviderInfo.RESIZE_VERTICAL != 0
        if (!verticallyResizable) {
            return WidgetSize(height, info.minWidth, CodeRange(height, height, 1))
        }
        val minHeight = if (info.minResizeHeight in 1 until height) info.minResizeHeight else height
        val launcherMax = DimensionUtils.getDimensionPx(
            context,
            if (popup) R.dimen.widget_max_resize_height_popup else R.dimen.widget_max_resize_height_home
        )
        var maxHeight = launcherMax
        if (BuildVersions.atLeastS && info.maxResizeHeight > 0) {
            maxHeight = minOf(info.maxResizeHeight, launcherMax)
        }
        maxHeight = maxOf(maxHeight, height)
        return WidgetSize(height, info.minWidth, CodeRange(minHeight, maxHeight, 1))
    }

    /** The default height in pixels a home-screen widget of this provider is stored with. */
    @JvmStatic
    fun computeSize(info: AppWidgetProviderInfo, context: Context): Int =
        computeSize(info, context, false).width
}
