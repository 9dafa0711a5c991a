package app.launcher

/** Empty space of [heightDp] in a page's card list ([CardItem]). */
class SpaceBlock(
    @JvmField val heightDp: Int,
)
