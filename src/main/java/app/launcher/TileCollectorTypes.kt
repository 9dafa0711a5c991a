package app.launcher

// The parts TileCollector.collectItems works with, with only the members it uses (nothing builds a
// TileCollector yet; its owner hands these in).

/** TileCollector's item sizer (collectItems does not read it). */
interface ItemSizer

/** The state collectItems collects for: whether it is the private space's own. */
class UnlockState(@JvmField val isPrivateSpace: Boolean)

/** Where collectItems hands its result. */
interface TileOutput

/** A TileOutput that keeps the latest update it was handed. */
internal class TileOutputImpl : TileOutput {
    @Volatile
    var latest: TileUpdate? = null
        private set

    fun submit(update: TileUpdate) {
        latest = update
    }
}

/** One collectItems result: the collector, its state, whether the private space is locked, and the widget entries. */
internal class TileUpdate(
    @JvmField val collector: TileCollector,
    @JvmField val state: UnlockState?,
    @JvmField val privateSpaceLocked: Boolean,
    @JvmField val entries: List<WidgetEntry>,
)

/** A widget item with its widget info and the entries made from its tile. */
class WidgetEntry(@JvmField val item: AppEntry, @JvmField val info: Any, @JvmField val entries: List<*>)

/** Whether the private space is unlocked: FeatureFlags3.hasAccessiblePrivateSpace's answer, read again on the main thread. */
internal fun FeatureFlags3.isPrivateSpaceUnlocked(state: UnlockState): Boolean = hasAccessiblePrivateSpace()

/** The item source collectItems reads (the launcher model). */
typealias AppsProviderHolderImpl = LauncherModel

/** The model's items that are app entries (LauncherModel.getAllItems). */
internal fun LauncherModel.getItems(): List<AppEntry> = getAllItems().filterIsInstance<AppEntry>()

/** The widget flag, in the call form collectItems uses. */
internal fun AppEntry.isWidget(): Boolean = isWidget

/**
 * The widget item's feed, through the matcher (the FeedManager): the outlined helper
 * WidgetPanelPresenter uses for the same (MarkerType, AppEntry) -> AppSet? step.
 */
internal fun findWidgetInfo(matcher: MarkerType, item: AppEntry): AppSet? = Analytics.wrapRequest(matcher, item)

/**
 * A widget item's tile: its own feed of stacked items (FeedManager.partitionFor, as the widget
 * panel builds it), or null for an item that is no longer valid.
 */
internal fun FeedManager.createTile(item: AppEntry): CheckedPartition? = partitionFor(item)

/** The entries a widget item's tile shows: the tile's items, in the tile's order. */
internal fun createEntries(tile: CheckedPartition, info: AppSet): List<*> = tile.items ?: emptyList<Any>()
