package app.launcher

/**
 * What IconProvider hands AnyconsIconProvider.renderIcon as the icon's shape argument (IconShape):
 * the three values it is built with. No brush reads it; each passes it unread to its colour source.
 */
class ValuesFunction(
    @JvmField val kind: Int,
    @JvmField val flags: Int,
    @JvmField val extra: Any?
)
