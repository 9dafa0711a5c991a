package app.launcher

/**
 * Whether icon shapes can be customised (the icon pack, or the sample system icon, is adaptive)
 * and whether the system's adaptive icons are in use.
 */
data class AdaptiveIconCheck(
    val useCustomShape: Boolean,
    val useAdaptiveIcons: Boolean,
)
