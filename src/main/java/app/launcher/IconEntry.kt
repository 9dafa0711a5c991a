package app.launcher

/**
 * One icon listed by an icon pack: the pack, the drawable's resource name in it, and the name shown
 * for it in the picker.
 */
data class IconEntry(val pack: IconPack, val drawableName: String, val displayName: String)
