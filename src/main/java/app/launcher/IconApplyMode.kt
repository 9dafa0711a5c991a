package app.launcher

/**
 * What applying an icon pack does with the user's custom icons: reset them all, only refresh the
 * icons, restore them automatically, or restore them with the pack's autocorrect.
 */
enum class IconApplyMode {
    RESET_ALL_CUSTOM_ICONS,
    ONLY_REFRESH,
    IA_AUTO_RESTORE,
    IA_AUTOCORRECT_AND_RESTORE,
}
