package app.launcher

/**
 * What the locked purchase page hands its tile list (PurchaseTilesAdapter): the tiles' feedback
 * container (haptics on toggling a row) and the app services.
 */
class RecyclerConfig(
    @JvmField val itemClickListener: Container,
    @JvmField val itemLongClickListener: AppServices,
)
